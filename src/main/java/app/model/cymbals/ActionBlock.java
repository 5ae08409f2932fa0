/*
 * Packs three unrelated callbacks into one Function1 whose behaviour is fixed when it is built.
 * kind picks the branch in invoke, and target and extra carry the captured values that each branch
 * casts back to its own types. Kind 0 passes a continuation to StoreCalls.storeAll to save a list
 * into a CymbalStore. Kind 1 configures a RecyclicalSetup for Integer items. Any other kind starts
 * a selection step on an EditActivity's view model from a dialog callback.
 */
package app.model.cymbals;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.afollestad.materialdialogs.MaterialDialog;
import app.jaltarex.ItemBinder;
import app.edit.listeners.EditClickHandler;
import app.edit.listeners.ImageViewHolderConstructor;
import persist.StoreCalls;
import com.afollestad.recyclical.ItemDefinition;
import com.afollestad.recyclical.RecyclicalSetup;
import app.evvitra.sync.EvviTraViewModel;
import app.evvitra.sync.SelectEvviTraStep;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.afollestad.recyclical.datasource.DataSource;
import com.drabetor.edit.ui.EditFragment;
import com.drabetor.edit.ui.edit.EditActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * One Function1 type for three unrelated callbacks. kind fixes what target, extra and the invoke
 * argument must be, and a wrong pairing fails with a ClassCastException.
 */
public final class ActionBlock implements Function1 {
    /**
     * Set at construction. 0 and 1 pick their own branches, and every other value falls through to
     * the dialog branch.
     */
    public final int kind;
    public final Object extra;
    public final Object target;


    public ActionBlock(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Kind 0 passes storeAll's return value through unchanged, and the other kinds always return
     * Unit.
     */
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        Object extra = this.extra;
        Object target = this.target;
        // kind selects which callback body runs
        switch (this.kind) {
            case 0: {
                Continuation continuation = (Continuation) obj;
                // target must be the CymbalStore and extra the ArrayList to store, while obj is
                // the continuation handed on to storeAll.
                return StoreCalls.storeAll((CymbalStore) target, (ArrayList) extra, continuation);
            }
            case 1: {
                RecyclicalSetup it = (RecyclicalSetup) obj;
                DataSource adapter = (DataSource) target;
                EditFragment editFragment = (EditFragment) extra;
                Intrinsics.checkNotNullParameter(editFragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "$this$setup");
                // target is the data source the setup will draw its items from.
                it.dataSource = adapter;
                // The definition is keyed by the Integer class name, so it applies to Integer
                // entries in the data source.
                String modelName = Integer.class.getName();
                ItemDefinition configureHolder = new ItemDefinition(it, modelName);
                ImageViewHolderConstructor holderConstructor = ImageViewHolderConstructor.CONSTRUCTOR;
                ItemBinder binder = new ItemBinder(1);
                configureHolder.viewHolderFactory = holderConstructor;
                configureHolder.binder = binder;
                EditClickHandler clickHandler = new EditClickHandler(editFragment, 0);
                // Checks that the click handler can be used as a two-argument function before it
                // is stored as one.
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(clickHandler, 2);
                configureHolder.clickHandler = clickHandler;
                // Registers the configured definition with the setup under this resource id.
                it.withItem(2131558462, configureHolder);
                return unitValue;
            }
            default: {
                MaterialDialog dialog = (MaterialDialog) obj;
                EditActivity activity = (EditActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The ObjectRef is read when invoke runs, not when the callback is built, so
                // whatever was last written into it is the name used.
                Ref.ObjectRef selection = (Ref.ObjectRef) extra;
                Intrinsics.checkNotNullParameter(dialog, "it");
                EvviTraViewModel viewModel = activity.getViewModel();
                String name = (String) selection.element;
                // A null selection throws here, before any step is launched.
                Intrinsics.checkNotNullParameter(name, "newEvviTra");
                // Starts a SelectEvviTraStep for the chosen name through the view model's
                // launchInScope.
                viewModel.launchInScope(viewModel, new SelectEvviTraStep(viewModel, name, null));
                return unitValue;
            }
        }
    }
}
