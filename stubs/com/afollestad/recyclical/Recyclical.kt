/*
 * Stand-in for afollestad recyclical (no registry serves it): RecyclerView.setup, the entry of its list DSL.
 * Written from this app's callers; see RecyclicalSetup, ItemDefinition and DataSource.
 */
package com.afollestad.recyclical

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Runs [block] on a new setup for this list, then shows the setup's data source with its item
 * definitions. A list without a layout manager gets a vertical LinearLayoutManager.
 */
fun RecyclerView.setup(block: (RecyclicalSetup) -> Any?) {
    val setup = RecyclicalSetup(this)
    block(setup)
    if (layoutManager == null) {
        layoutManager = LinearLayoutManager(context)
    }
    val adapter = RecyclicalAdapter(setup)
    setup.dataSource!!.attach(adapter)
    this.adapter = adapter
}
