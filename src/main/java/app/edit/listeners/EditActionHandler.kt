/*
 * Handles the actions of a sound-settings dialog, picking one behaviour per handler from the
 * kindId it was built with. Kind 4 attaches the owner's itemList as the data source of a
 * RecyclicalSetup, and kind 0 later appends deduplicated SoundConfig rows to that same list and
 * announces them, so the shown rows follow the list. The other kinds handle button clicks: closing
 * the dialog, opening the subscription screen, showing the privacy options form, and three
 * rating-banner actions that record their outcome in AdsManager.
 */
package app.edit.listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import app.data.AdsManager
import app.model.cymbals.CymbalData
import app.model.cymbals.SoundConfig
import com.afollestad.recyclical.RecyclicalSetup
import com.google.android.ump.UserMessagingPlatform
import com.drabetor.edit.R
import com.drabetor.edit.ui.PlayActivity
import com.drabetor.edit.ui.SubscriptionActivity
import com.afollestad.recyclical.ItemDefinition

/**
 * kindId is fixed at construction and picks the branch on every call; arg must have the type that
 * branch casts it to, or the cast throws ClassCastException.
 */
class EditActionHandler(val owner: VolumeDialogFragment, val kindId: Int) : (Any?) -> Unit {
  override fun invoke(arg: Any?) {
    when (kindId) {
  0 -> {
    @Suppress("UNCHECKED_CAST") val volumes = arg as List<CymbalData>
    val itemList = owner.itemList
    // An empty list adds no rows and sends no insert notification.
    if (volumes.isNotEmpty()) {
      val vm = owner.viewModel
      // Sorting by log, highest first, before distinctBy makes the entry kept for each label the
      // one with the highest log: (snare, log 5) and (snare, log 9) leave only the log 9 entry.
      val soundConfigs = volumes.sortedByDescending { it.log }
          .distinctBy { it.label }
          .map { SoundConfig(it.label, it.volume, it.pitch) }

      // The size is read before addAll so notifyInserted gets the range of the new rows: with 3
      // rows present and 2 added, positions 3 and 4.
      val startPos = itemList.items.size
      itemList.items.addAll(soundConfigs)
      itemList.notifyInserted(startPos, soundConfigs.size)

    }
  }
  1 -> {
    @Suppress("UNCHECKED_CAST") val itemView = arg as Button
    owner.dismiss()
  }
  2 -> {
    @Suppress("UNCHECKED_CAST") val dialog = arg as Button
    owner.dismiss()
    val activity = owner.activity as PlayActivity
    activity.startActivity(
        Intent(activity, SubscriptionActivity::class.java)
    )
    // Called right after startActivity so the slide animation applies to that launch.
    activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down)
  }
  3 -> {
    @Suppress("UNCHECKED_CAST") val v = arg as Button
    val context = owner.requireActivity()
    UserMessagingPlatform.showPrivacyOptionsForm(context, ErrorDialogListener())
  }
  4 -> {
    @Suppress("UNCHECKED_CAST") val binding = arg as RecyclicalSetup
    val itemList = owner.itemList
    // The list set here is the same itemList that kind 0 appends to, so rows added later appear in
    // this RecyclerView.
    binding.dataSource = itemList
    // Rows of type SoundConfig use the seek-bar view holder and are bound by ItemClickHandler kind
    // 2.
    val adapterSetup = ItemDefinition(binding, SoundConfig::class.java.name)

    val onClick = ItemClickHandler(owner, 2)
    adapterSetup.viewHolderFactory = SeekBarViewHolderConstructor.CONSTRUCTOR
    adapterSetup.binder = onClick

    binding.withItem(R.layout.sound_setting_item, adapterSetup)
  }
  5 -> {
    @Suppress("UNCHECKED_CAST") val it = arg as Button
    owner.binding!!.banner.visibility = View.GONE
    val context = owner.requireContext()
    val appPackageName = context.packageName
    val uri = "https://play.google.com/store/apps/details?id=$appPackageName"
    try {
      context.startActivity(
          Intent(Intent.ACTION_VIEW, Uri.parse(uri))
      )
    } catch (e: Exception) {
    }
    // Set after the launch attempt, so the prompt counts as done even when starting the activity
    // threw.
    AdsManager.ratePromptDone.set(true)
  }
  6 -> {
    @Suppress("UNCHECKED_CAST") val v = arg as Button
    val now = System.currentTimeMillis()
    val lastPrompt = AdsManager.ratePromptTime
    // The current time is stored under the key of AdsManager.ratePromptTime through its editor;
    // apply writes it asynchronously.
    val editor = (lastPrompt.owner as AdsManager).editor().putLong(lastPrompt.key as String, now)
    editor.apply()
    owner.binding!!.banner.visibility = View.GONE
  }
  else -> {
    @Suppress("UNCHECKED_CAST") val v = arg as Button
    owner.binding!!.banner.visibility = View.GONE
    // Any kind other than 0 to 6 hides the banner and marks the prompt done without opening
    // anything.
    AdsManager.ratePromptDone.set(true)
  }
}
  }
}
