package com.melnerio.core.datasources.remote.apiModels.mobilerecharge

/**
 * A text banner of a dashboard "text_banners" section. No field of it is read anywhere in the app
 * yet, so it declares none.
 */
class CustomTextCard
