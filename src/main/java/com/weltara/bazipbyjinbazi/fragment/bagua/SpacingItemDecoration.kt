/*
 * Adds spacePx of empty space under every item of a RecyclerView.
 */
package com.weltara.bazipbyjinbazi.fragment.bagua

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves spacePx below each item.
 */
class SpacingItemDecoration(private val spacePx: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only the bottom is set, so the last item also gets the gap and the first has none above
        // it.
        outRect.bottom = spacePx
    }
}
