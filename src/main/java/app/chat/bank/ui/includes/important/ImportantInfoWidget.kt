/*
 * Compound view that inflates the important-info layout into itself and exposes visibility
 * switches for three stacked sections (limitations, documents, block), plus click hooks for the
 * first two. Each section setter records a flag and then recomputes the dividers next to it, so a
 * divider shows only while both sections around it are visible. Section setters also reset every
 * row in their section, while the per-row setters touch one view and leave the flags alone, so
 * rows must be set after their section.
 */
package app.chat.bank.ui.includes.important

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.android.synthetic.main.widget_important.view.*
import ru.diftechsvc.R

class ImportantInfoWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The flags start true, and a divider is not updated until one of its neighbouring sections is
     * set. The flags hold only the last value passed to the section setters.
     */
    private var limitationsVisible = true
    private var documentsVisible = true
    private var blockVisible = true

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_important, this, true)
    }

    private fun setLimitationsVisible(visible: Boolean) {
        limitationsVisible = visible
        limitations_click.visibility = if (visible) View.VISIBLE else View.GONE
        limitations_title.visibility = if (visible) View.VISIBLE else View.GONE
        limitation_type_a.visibility = if (visible) View.VISIBLE else View.GONE
        limitation_type_b.visibility = if (visible) View.VISIBLE else View.GONE
        limitation_type_z.visibility = if (visible) View.VISIBLE else View.GONE
        updateLimitationsDivider()
    }

    /**
     * Documents sit between the other two sections, so both dividers are recomputed here.
     */
    private fun setDocumentsVisible(visible: Boolean) {
        documentsVisible = visible
        documents_click.visibility = if (visible) View.VISIBLE else View.GONE
        documents_title.visibility = if (visible) View.VISIBLE else View.GONE
        document_type_k1.visibility = if (visible) View.VISIBLE else View.GONE
        document_type_k2.visibility = if (visible) View.VISIBLE else View.GONE
        updateLimitationsDivider()
        updateDocumentsDivider()
    }

    private fun setBlockVisible(visible: Boolean) {
        blockVisible = visible
        block.visibility = if (visible) View.VISIBLE else View.GONE
        updateDocumentsDivider()
    }

    /**
     * Reads both flags rather than a parameter, so the final state is the same whatever order the
     * section setters are called in.
     */
    private fun updateLimitationsDivider() {
        limitations_documents_divider.visibility =
            if (limitationsVisible && documentsVisible) View.VISIBLE else View.GONE
    }

    private fun updateDocumentsDivider() {
        documents_block_divider.visibility =
            if (documentsVisible && blockVisible) View.VISIBLE else View.GONE
    }

    // setters


    fun setLimitationsClickListener(listener: () -> Unit) {
        // Each call wraps the lambda in a new listener that replaces any earlier one on that view.
        limitations_click.setOnClickListener { listener.invoke() }
    }

    fun setDocumentsClickListener(listener: () -> Unit) {
        documents_click.setOnClickListener { listener.invoke() }
    }

    fun setDocumentsVisibility(visible: Boolean) = setDocumentsVisible(visible)

    /**
     * Changes only this row, and a later setDocumentsVisibility call overrides it.
     */
    fun setDocumentsTypeK1Visibility(visible: Boolean) {
        document_type_k1.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setDocumentsTypeK2Visibility(visible: Boolean) {
        document_type_k2.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setBlockVisibility(visible: Boolean) = setBlockVisible(visible)


    fun setLimitationsVisibility(visible: Boolean) = setLimitationsVisible(visible)

    fun setLimitationTypeAVisibility(visible: Boolean) {
        limitation_type_a.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setLimitationTypeBVisibility(visible: Boolean) {
        limitation_type_b.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setLimitationTypeZVisibility(visible: Boolean) {
        limitation_type_z.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
