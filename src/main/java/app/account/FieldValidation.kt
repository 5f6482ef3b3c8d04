package app.account

/**
 * The check of one form field; hasError is true when the field's value was refused.
 */
data class FieldValidation(
    val hasError: Boolean = false,
)
