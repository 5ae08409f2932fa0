package app.model.cymbals

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.checkItem
import com.drabetor.edit.ui.edit.EditActivity
import kotlin.jvm.internal.Ref

/** The custom-set chooser's show listener (kind 2): the current set, when it is one of the names, starts chosen. */
class ChoiceCallback(val selection: Ref.ObjectRef<Any?>, val names: List<String>, val activity: EditActivity, val kind: Int) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        // indexOf gives -1 when the current set is null or not among the names.
        val index = names.indexOf(activity.viewModel.repository.keyState.value)
        if (index >= 0) dialog.checkItem(index)
    }
}
