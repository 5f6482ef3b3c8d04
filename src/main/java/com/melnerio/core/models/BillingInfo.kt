package com.melnerio.core.models

/**
 * Billing details kept with a purchase token and stored as JSON in its row. No field of it is read
 * or written anywhere in the app yet, so it declares none.
 */
class BillingInfo
