/*
 * Shared three-argument callback whose classId picks one of four unrelated actions, with the name
 * field holding the owner each branch casts to: a LoopsRecordsFragment, SongListFragment,
 * VolumeDialogFragment or EditActivity. Branches 0 and 1 handle child-view clicks on list rows and
 * hand the stored change to coroutines launched in the SongListViewModel's scope. Branch 2 binds a
 * sound row's title and two seek bars, and any other id handles a pick from a menu list dialog.
 * Each branch casts its arguments without checks, so arguments of the wrong type throw
 * ClassCastException.
 */
package app.edit.listeners;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import app.jaltarex.DefaultAudioHandler;
import app.jaltarex.SoundItem;
import app.jaltarex.SoundLibrary;
import app.evvitra.sync.DialogDismissHandler;
import app.evvitra.sync.EvviTraSelection;
import app.evvitra.sync.DrumStyle;
import app.model.cymbals.ActionBlock;
import app.model.cymbals.ChoiceCallback;
import app.model.cymbals.SoundConfig;
import app.songs.DeleteSongCoroutine;
import app.songs.InsertSongCoroutine;
import app.songs.SongListViewModel;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.afollestad.materialdialogs.internal.list.SingleChoiceDialogAdapter;
import com.afollestad.materialdialogs.internal.main.DialogLayout;
import com.afollestad.materialdialogs.internal.message.DialogContentLayout;
import com.afollestad.recyclical.datasource.DataSource;
import com.drabetor.edit.data.playMenu.Song;
import com.drabetor.edit.ui.edit.EditActivity;
import com.warkiz.widget.IndicatorSeekBar;
import dialoginput.InputCallback;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import dialogtext.ColorHelper;
import com.afollestad.recyclical.ItemScope;
import editing.EditViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import lambdas.CallbackGroup;
import seek.SeekHandler;
import text.CallbackTextWatcher;

import java.util.ArrayList;
import java.util.Set;
import app.util.Messages;

public final class ItemClickHandler implements Function3 {

	/**
	 * Selects the branch taken in invoke and never changes after construction.
	 */
	public final int classId;
	/**
	 * Owner object the chosen branch casts to; if it does not match classId, invoke throws
	 * ClassCastException.
	 */
	public final Object name;

	public ItemClickHandler(Object obj, int i) {
		this.classId = i;
		this.name = obj;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		// Every branch that completes returns Unit, because these callbacks produce no result.
		Unit unitValue = Unit.INSTANCE;
		Object obj4 = this.name;
		switch (this.classId) {
			case 0: {
				ItemScope itemScope = (ItemScope) obj;
				((Integer) obj2).intValue();
				ImageView imageView = (ImageView) obj3;
				KProperty[] properties = LoopsRecordsFragment.$$delegatedProperties;
				LoopsRecordsFragment loopsRecordsFragment = (LoopsRecordsFragment) obj4;
				// Each null check throws before any action runs, including the checks on arguments
				// the branch never reads.
				Intrinsics.checkNotNullParameter(loopsRecordsFragment, "this$0");
				Intrinsics.checkNotNullParameter(itemScope, "$this$onChildViewClick");
				Intrinsics.checkNotNullParameter(imageView, "<unused var>");
				SongListViewModel viewModel = loopsRecordsFragment.getViewModel();
				// The row's item is the song name, which is the key handed to the delete
				// coroutine.
				String str = (String) itemScope.getItem();
				Intrinsics.checkNotNullParameter(str, "name");
				coroutines.Builders.launch(viewModel.scope, null, new DeleteSongCoroutine(viewModel, str, null), 3);
				return unitValue;
			}
			case 1: {
				ItemScope itemScope2 = (ItemScope) obj;
				int intValue = (Integer) obj2;
				AppCompatImageButton appCompatImageButton = (AppCompatImageButton) obj3;
				SongListFragment songListFragment = (SongListFragment) obj4;
				Intrinsics.checkNotNullParameter(songListFragment, "this$0");
				Intrinsics.checkNotNullParameter(itemScope2, "$this$onChildViewClick");
				Intrinsics.checkNotNullParameter(appCompatImageButton, "<unused var>");
				// The selection flag is flipped on the item itself before the redraw, so the
				// invalidated row rebinds with the new state and the insert below stores the
				// toggled song.
				boolean checked = ((Song) itemScope2.getItem()).selected;
				((Song) itemScope2.getItem()).selected = !checked;
				DataSource songAdapter = songListFragment.adapter;
				// intValue is the adapter position of the clicked row, so only that row is
				// redrawn.
				songAdapter.invalidateAt(intValue);
				SongListViewModel viewModel2 = songListFragment.getViewModel();
				Song song = (Song) itemScope2.getItem();
				Intrinsics.checkNotNullParameter(song, "song");
				coroutines.Builders.launch(viewModel2.scope, null, new InsertSongCoroutine(viewModel2, song, null), 3);
				return unitValue;
			}
			case 2: {
				SeekBarViewHolder holder = (SeekBarViewHolder) obj;
				((Integer) obj2).intValue();
				SoundConfig soundConfig = (SoundConfig) obj3;
				VolumeDialogFragment volumeDialogFragment = (VolumeDialogFragment) obj4;
				Intrinsics.checkNotNullParameter(volumeDialogFragment, "this$0");
				Intrinsics.checkNotNullParameter(holder, "$this$onBind");
				Intrinsics.checkNotNullParameter(soundConfig, "item");
				Object soundMap = SoundLibrary.SOUND_MAP;
				String soundName = soundConfig.name;
				Intrinsics.checkNotNullParameter(soundName, "soundName");
				// checkNotNull throws when the name is missing from the library, so every
				// configured sound must exist there.
				Object sound = SoundLibrary.getSounds().get(soundName);
				Intrinsics.checkNotNull(sound);
				int soundIndex = ((SoundItem) sound).index;
				// A library index of 0 makes the handler's loaded set decide the index: the file's
				// position there is used, and a file not yet loaded is loaded at slot set.size().
				// For example, with three names loaded a new file gets index 3 and the set grows
				// to four.
				if (soundIndex == 0) {
					EditViewModel editViewModel = volumeDialogFragment.getViewModel();
					String fileName = SoundLibrary.getFileName(soundName);
					DefaultAudioHandler defaultAudioHandler = (DefaultAudioHandler) editViewModel.audioHandler;
					defaultAudioHandler.getClass();
					Set set = defaultAudioHandler.loadedSounds;
					soundIndex = CollectionsKt.indexOf(set, fileName);
					if (soundIndex == -1) {
						soundIndex = set.size();
						defaultAudioHandler.loadSound(soundIndex, fileName);
						set.add(fileName);
					}
				}
				holder.titleText.setText(soundName);
				// The stored volume is scaled by sliderSteps for the seek bar, so 0.5 with 10
				// steps gives progress 5; the pitch below is set unscaled.
				float volume = soundConfig.volume * volumeDialogFragment.sliderSteps;
				IndicatorSeekBar volumeSeekBar = holder.seekBarStart;
				volumeSeekBar.setProgress(volume);
				// Each seek bar gets its own handler bound to the resolved sound index and to this
				// same config object, so its changes act on this item.
				volumeSeekBar.setOnSeekChangeListener(new SeekHandler(volumeDialogFragment, soundIndex, soundConfig, 9));
				float pitch = soundConfig.pitch;
				IndicatorSeekBar pitchSeekBar = holder.seekBarEnd;
				pitchSeekBar.setProgress(pitch);
				pitchSeekBar.setOnSeekChangeListener(new SeekHandler(volumeDialogFragment, soundIndex, soundConfig, 20));
				return unitValue;
			}
			default: {
				MaterialDialog listDialog = (MaterialDialog) obj;
				int intValue2 = (Integer) obj2;
				CharSequence charSequence = (CharSequence) obj3;
				int mode = EditActivity.DEFAULT_MODE;
				EditActivity editActivity = (EditActivity) obj4;
				Intrinsics.checkNotNullParameter(editActivity, "this$0");
				Intrinsics.checkNotNullParameter(listDialog, "<unused var>");
				Intrinsics.checkNotNullParameter(charSequence, "<unused var>");
				// Menu positions: 0 opens the name-entry dialog, 1 opens the custom drum set
				// chooser, and 2 to 4 apply the Rock, Metal and Jazz styles; any other position
				// does nothing.
				if (intValue2 != 0) {
					if (intValue2 != 1) {
						if (intValue2 != 2) {
							if (intValue2 != 3) {
								if (intValue2 == 4) {
									editActivity.dispatchAction(DrumStyle.Jazz);
								}
							} else {
								editActivity.dispatchAction(DrumStyle.Metal);
							}
						} else {
							editActivity.dispatchAction(DrumStyle.Rock);
						}
					} else {
						// The view model's custom sets are copied into a new list, which the
						// dialog and its callbacks then use.
						ArrayList arrayList = new ArrayList(editActivity.getViewModel().customDrumSets);
						// With no custom sets, only a message is shown and no dialog is built.
						if (arrayList.isEmpty()) {
							Messages.show("No Custom Drum Sets Found");
						} else {
							// One mutable holder, starting at "Default", is shared by the list
							// selection callback, the positive-button action and the show
							// callback, so all three work on the same value.
							Ref.ObjectRef selection = new Ref.ObjectRef();
							selection.element = "Default";
							MaterialDialog evviTraDialog = new MaterialDialog(editActivity, MaterialDialog.getDEFAULT_BEHAVIOR());
							LifecycleExtKt.lifecycleOwner(evviTraDialog, editActivity);
							evviTraDialog.cornerRadius(16f, null);
							EvviTraSelection evviTraSelection = new EvviTraSelection(selection, evviTraDialog);
							// When the lookup yields an adapter, it must be a
							// SingleChoiceDialogAdapter, and its items and callback are replaced;
							// any other adapter type throws. When there is no adapter, a new
							// SingleChoiceDialogAdapter over the copied list is installed.
							if (com.bumptech.glide.e_2.x(evviTraDialog) != null) {
								RecyclerView.Adapter adapter = com.bumptech.glide.e_2.x(evviTraDialog);
								if (adapter instanceof SingleChoiceDialogAdapter) {
									SingleChoiceDialogAdapter choiceAdapter = (SingleChoiceDialogAdapter) adapter;
									choiceAdapter.getClass();
									choiceAdapter.replaceItems(arrayList, evviTraSelection);
								} else {
									throw new IllegalStateException("updateListItemsSingleChoice(...) can't be used before you've created a single choice list dialog.");
								}
							} else {
								com.bumptech.glide.e_2.O(evviTraDialog, false);
								com.bumptech.glide.e_2.o(evviTraDialog, new SingleChoiceDialogAdapter(evviTraDialog, arrayList, null, -1, false, evviTraSelection, 0, 0));
							}
							// The dismiss, button and show callbacks are all registered before
							// show(), so they are in place for the first display.
							DialogCallbackExtKt.onDismiss(evviTraDialog, new DialogDismissHandler(editActivity, 4));
							evviTraDialog.positiveButton(2131886332, null, new ActionBlock(editActivity, 2, selection));
							evviTraDialog.negativeButton(android.R.string.cancel, null, null);
							Integer message = 2131886331;
							ChoiceCallback choiceCallback = new ChoiceCallback(selection, arrayList, editActivity, 2);
							DialogCallbackExtKt.onShow(evviTraDialog, choiceCallback);
							evviTraDialog.message(message, null, null);
							evviTraDialog.show();
						}
					}
				} else {
					// Name-entry dialog: a custom input layout is added, its field is configured,
					// and every text change is forwarded to an InputCallback together with the
					// EditClickHandler.
					MaterialDialog nameDialog = new MaterialDialog(editActivity, MaterialDialog.getDEFAULT_BEHAVIOR());
					LifecycleExtKt.lifecycleOwner(nameDialog, editActivity);
					nameDialog.cornerRadius(16f, null);
					Integer title = 2131886319;
					DialogLayout dialogLayout = nameDialog.getView();
					nameDialog.title(title, null);
					EditClickHandler editClickHandler = new EditClickHandler(editActivity, 2);
					nameDialog.getConfig().put("md.custom_view_no_vertical_padding", Boolean.FALSE);
					DialogContentLayout contentLayout = dialogLayout.getContentLayout();
					// A dialog may hold only one custom view, so a second add throws instead.
					if (contentLayout.getCustomView() != null) {
						throw new IllegalStateException("Custom view already set.");
					}
					contentLayout.addCustomView(2131558487, null, false, false, false);
					View customView = contentLayout.getCustomView();
					if (customView == null) {
						Intrinsics.throwNpe();
						throw null;
					}
					DialogCallbackExtKt.onPreShow(nameDialog, new InputCallback(nameDialog));
					if (!com.bumptech.glide.e_2.A(nameDialog)) {
						nameDialog.positiveButton(android.R.string.ok, null, null);
					}
					// The click action is attached here; the later positiveButton call with a
					// resource id passes no callback and only sets the label.
					nameDialog.positiveButton(null, null, new CallbackGroup(nameDialog, 4, editClickHandler));
					Context context = nameDialog.getWindowContext();
					context.getResources();
					DialogInputExtKt.getInputField(nameDialog);
					com.bumptech.glide.e_2.O(nameDialog, false);
					context.getResources();
					TextView inputField = DialogInputExtKt.getInputField(nameDialog);
					DialogInputExtKt.getInputLayout(nameDialog).setHint("Enter a name");
					// Input type 1 is InputType.TYPE_CLASS_TEXT, a plain single-line text field.
					inputField.setInputType(1);
					ColorHelper.INSTANCE.applyColors(inputField, context, 2130969405, 2130969406);
					Typeface typeface = nameDialog.getBodyFont();
					// The dialog's body font is applied only when one is configured; otherwise the
					// field keeps its default typeface.
					if (typeface != null) {
						inputField.setTypeface(typeface);
					}
					TextView watchedField = DialogInputExtKt.getInputField(nameDialog);
					watchedField.addTextChangedListener(new CallbackTextWatcher(new InputCallback(nameDialog, editClickHandler), 1));
					DialogCallbackExtKt.onDismiss(nameDialog, new DialogDismissHandler(editActivity, 3));
					nameDialog.positiveButton(2131886318, null, null);
					nameDialog.negativeButton(android.R.string.cancel, null, null);
					nameDialog.show();
				}
				return unitValue;
			}
		}
	}
}
