package topup.coroutines

import t8.a_2

/** Type carrier for List<String>. */
class StringListHolder : a_2<List<String>>()
