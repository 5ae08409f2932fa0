package app.edit.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.afollestad.recyclical.RecyclicalSetup;

import app.jaltarex.ItemBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.reflect.KProperty;

public final class ListConfigurator implements Function1 {
    public final int index;
    public final r1.d_2 adapter;
    public final LoopsRecordsFragment fragment;

    public ListConfigurator(r1.d_2 itemAdapter, LoopsRecordsFragment loopsRecordsFragment, int i) {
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
        r1.d_2 itemAdapter = this.adapter;
        RecyclicalSetup setup = (RecyclicalSetup) obj;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(setup, "$this$setup");
                setup.dataSource = itemAdapter;
                setup.recyclerView.setLayoutManager(new GridLayoutManager(setup.recyclerView.getContext(), 6));
                u1.d_2 binder = new u1.d_2(setup, String.class.getName());
                TitleViewHolderCtor2 titleViewHolderCtor2 = TitleViewHolderCtor2.INSTANCE;
                ItemBinder matcher = new ItemBinder(2);
                binder.b = titleViewHolderCtor2;
                binder.c = matcher;
                MenuClickHandler menuClickHandler = new MenuClickHandler(fragment, 1);
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(menuClickHandler, 2);
                binder.a = menuClickHandler;
                setup.withItem(2131558463, binder);
                return unit;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(setup, "$this$setup");
                setup.dataSource = itemAdapter;
                setup.recyclerView.setLayoutManager(new GridLayoutManager(setup.recyclerView.getContext(), 6));
                u1.d_2 binder = new u1.d_2(setup, String.class.getName());
                TitleViewHolderCtor titleViewHolderCtor = TitleViewHolderCtor.INSTANCE;
                ItemBinder matcher = new ItemBinder(4);
                binder.b = titleViewHolderCtor;
                binder.c = matcher;
                MenuClickHandler menuClickHandler = new MenuClickHandler(fragment, 0);
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(menuClickHandler, 2);
                binder.a = menuClickHandler;
                setup.withItem(2131558463, binder);
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(setup, "$this$setup");
                setup.dataSource = itemAdapter;
                setup.recyclerView.setLayoutManager(new GridLayoutManager(setup.recyclerView.getContext(), 3));
                u1.d_2 binder = new u1.d_2(setup, String.class.getName());
                SoundViewHolderCtor soundViewHolderCtor = SoundViewHolderCtor.INSTANCE;
                ItemBinder matcher = new ItemBinder(3);
                binder.b = soundViewHolderCtor;
                binder.c = matcher;
                MenuClickHandler menuClickHandler = new MenuClickHandler(fragment, 2);
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(menuClickHandler, 2);
                binder.a = menuClickHandler;
                ImageDeletePropertyRef imageDeletePropertyRef = ImageDeletePropertyRef.INSTANCE;
                ItemClickHandler itemClickHandler = new ItemClickHandler(fragment, 0);
                binder.d.add(new u1.b_2(SoundViewHolder.class, imageDeletePropertyRef, itemClickHandler));
                setup.withItem(2131558464, binder);
                return unit;
            }
        }
    }
}
