/*
 * Configures a Recyclical list for LoopsRecordsFragment: invoke receives the RecyclicalSetup and,
 * by index, attaches the DataSource, sets a grid layout and registers one item definition for
 * String items. Indexes 0 and 1 both use six columns with TitleViewHolderCtor and differ only in
 * their ItemBinder and MenuClickHandler variants. Any other index uses three columns,
 * SoundViewHolderCtor and an extra child-view click. Each branch returns Unit.
 */
package app.edit.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.afollestad.recyclical.ChildViewClick;
import com.afollestad.recyclical.ItemDefinition;
import com.afollestad.recyclical.RecyclicalSetup;

import app.jaltarex.ItemBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.reflect.KProperty;
import com.afollestad.recyclical.datasource.DataSource;

public final class ListConfigurator implements Function1 {
    /**
     * 0 and 1 select their own cases, and every other value takes the default branch.
     */
    public final int index;
    public final DataSource adapter;
    public final LoopsRecordsFragment fragment;

    public ListConfigurator(DataSource itemAdapter, LoopsRecordsFragment loopsRecordsFragment, int i) {
        this.index = i;
        this.adapter = itemAdapter;
        this.fragment = loopsRecordsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        LoopsRecordsFragment fragment = this.fragment;
        KProperty[] properties = LoopsRecordsFragment.$$delegatedProperties;
        int i = this.index;
        DataSource itemAdapter = this.adapter;
        // The argument is the RecyclicalSetup receiver.
        RecyclicalSetup setup = (RecyclicalSetup) obj;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(setup, "$this$setup");
                // The data source given to the constructor becomes the list's items.
                setup.dataSource = itemAdapter;
                // Six columns per row; the default branch uses three.
                setup.recyclerView.setLayoutManager(new GridLayoutManager(setup.recyclerView.getContext(), 6));
                // Keyed by String's class name, so this definition applies to String items in the
                // data source.
                ItemDefinition definition = new ItemDefinition(setup, String.class.getName());
                TitleViewHolderCtor titleViewHolderCtor = TitleViewHolderCtor.INSTANCE;
                // Binder variant 2 here, 4 in case 1 and 3 in the default case.
                ItemBinder matcher = new ItemBinder(2);
                definition.viewHolderFactory = titleViewHolderCtor;
                definition.binder = matcher;
                MenuClickHandler menuClickHandler = new MenuClickHandler(fragment, 1);
                // Kotlin check that the handler is a two-argument function; it throws
                // ClassCastException otherwise, before the handler is stored.
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(menuClickHandler, 2);
                definition.clickHandler = menuClickHandler;
                // Registers the definition under this layout id; cases 0 and 1 share it, while the
                // default case uses another.
                setup.withItem(2131558463, definition);
                return unit;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(setup, "$this$setup");
                setup.dataSource = itemAdapter;
                setup.recyclerView.setLayoutManager(new GridLayoutManager(setup.recyclerView.getContext(), 6));
                ItemDefinition definition = new ItemDefinition(setup, String.class.getName());
                TitleViewHolderCtor titleViewHolderCtor = TitleViewHolderCtor.INSTANCE;
                ItemBinder matcher = new ItemBinder(4);
                definition.viewHolderFactory = titleViewHolderCtor;
                definition.binder = matcher;
                // Handler variant 0 here against 1 in case 0; otherwise this case repeats case 0.
                MenuClickHandler menuClickHandler = new MenuClickHandler(fragment, 0);
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(menuClickHandler, 2);
                definition.clickHandler = menuClickHandler;
                setup.withItem(2131558463, definition);
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(setup, "$this$setup");
                setup.dataSource = itemAdapter;
                setup.recyclerView.setLayoutManager(new GridLayoutManager(setup.recyclerView.getContext(), 3));
                ItemDefinition definition = new ItemDefinition(setup, String.class.getName());
                SoundViewHolderCtor soundViewHolderCtor = SoundViewHolderCtor.INSTANCE;
                ItemBinder matcher = new ItemBinder(3);
                definition.viewHolderFactory = soundViewHolderCtor;
                definition.binder = matcher;
                MenuClickHandler menuClickHandler = new MenuClickHandler(fragment, 2);
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(menuClickHandler, 2);
                definition.clickHandler = menuClickHandler;
                ImageDeletePropertyRef imageDeletePropertyRef = ImageDeletePropertyRef.INSTANCE;
                ItemClickHandler itemClickHandler = new ItemClickHandler(fragment, 0);
                // Adds a click on the SoundViewHolder child reached through
                // ImageDeletePropertyRef, handled by ItemClickHandler variant 0, next to the
                // whole-item click handler.
                definition.childClicks.add(new ChildViewClick(SoundViewHolder.class, imageDeletePropertyRef, itemClickHandler));
                setup.withItem(2131558464, definition);
                return unit;
            }
        }
    }
}
