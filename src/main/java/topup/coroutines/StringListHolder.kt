package topup.coroutines

import com.google.gson.reflect.TypeToken as a_2

/** Type carrier for List<String>. */
class StringListHolder : a_2<List<String>>()
