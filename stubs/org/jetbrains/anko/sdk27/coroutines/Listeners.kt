// Stand-in for Anko's onClick listener (org.jetbrains.anko.sdk27.coroutines), which no registry
// here serves. The handler runs on the main thread when the view is clicked.
package org.jetbrains.anko.sdk27.coroutines

import android.view.View

fun View.onClick(handler: (v: View?) -> Unit) = setOnClickListener { handler(it) }
