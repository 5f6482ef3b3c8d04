package com.melnerio.core.datasources.remote.apiModels.mobilerecharge

/**
 * Values to put into an offer's text. No field of it is read anywhere in the app yet, so it
 * declares none.
 */
class Placeholders
