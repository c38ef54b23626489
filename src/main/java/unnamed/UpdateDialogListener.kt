package unnamed

/**
 * Buttons of the update dialog.
 */
interface UpdateDialogListener {
    fun onOkClick()
    fun onCloseClick()
}
