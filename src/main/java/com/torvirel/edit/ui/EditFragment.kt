/*
 * Builds the edit screen: onCreateView inflates the view binding and casts the host activity to
 * both a listener and EditActivity, then onViewCreated reads one settings flag to choose the
 * recycler's item list and the background of button5. Each button gets an EditClickListener
 * holding this fragment and a numeric code. The binding lives only between onCreateView and
 * onDestroyView.
 */
package com.torvirel.edit.ui

import P4.AppSettings
import S5.ItemCallback
import T4.FragmentEditBinding
import U4.EditClickListener
import U4.EditFragmentListener
import V4.ButtonHelper
import W5.RecyclerHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import n5.ListUtils
import O4.ItemSource
import p1.ItemAdapter

class EditFragment : Fragment() {
    private var _b: FragmentEditBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView has cleared the binding.
     */
    private val b get() = _b!!

    lateinit var edListener: EditFragmentListener
    lateinit var editActivity: EditActivity

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _b = FragmentEditBinding.inflate(inflater, container, false)

        // Both casts throw if the host activity is not an EditActivity implementing
        // EditFragmentListener.
        edListener = activity as EditFragmentListener
        editActivity = activity as EditActivity

        return b.root
    }

    override fun onViewCreated(v: View, s: Bundle?) {
        val p = AppSettings.settings
        bindItems(p.isEnabled)

        ButtonHelper.bind(b.button, EditClickListener(this, 0))
        ButtonHelper.bind(b.button1, EditClickListener(this, 1))
        ButtonHelper.bind(b.button2, EditClickListener(this, 2))
        ButtonHelper.bind(b.button3, EditClickListener(this, 3))
        ButtonHelper.bind(b.button4, EditClickListener(this, 4))
        // Drawable resources for the enabled / disabled state
        val imgRes = if (p.isEnabled) 2131230846 else 2131230847
        b.button5.setBackgroundResource(imgRes)
        ButtonHelper.bind(b.button5, EditClickListener(this, 5))

        // Codes follow call order, not view names: button7 gets 6, button8 gets 7, button6 gets 8.
        ButtonHelper.bind(b.button7, EditClickListener(this, 6))
        ButtonHelper.bind(b.button8, EditClickListener(this, 7))
        ButtonHelper.bind(b.button6, EditClickListener(this, 8))
    }

    /**
     * Each call builds a new adapter from a copy of the chosen list, so it can be called again to
     * switch lists.
     */
    fun bindItems(isEdit: Boolean) {
        val items: List<*>
        if (isEdit) items = ItemSource.editItems
        else items = ItemSource.defaultItems

        val adapter = ItemAdapter(ListUtils.copyOf(items))

        RecyclerHelper.attach(b.recyclerView, ItemCallback(adapter, 2, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view alive.
        _b = null
    }
}
