package evvitra

import com.drabetor.edit.ui.edit.EditActivity

/** EditActivity's view-model plumbing: 1 the store, 0 the factory, any other kind the creation extras (none before lifecycle 2.5). */
class OwnerProvider(val activity: EditActivity, val kind: Int) : () -> Any? {
    /**
     * Null stands for no creation extras, and any kind but 0 or 1 returns it.
     */
    override fun invoke(): Any? = when (kind) {
        1 -> activity.viewModelStore
        0 -> activity.defaultViewModelProviderFactory
        else -> null
    }
}
