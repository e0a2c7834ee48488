package com.tonicartos.superslim;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the SuperSLiM sectioned layout manager (not served by a registry): a vertical
 * linear layout whose rows carry the section layout parameters the adapters set. Section headers
 * are laid out as ordinary rows; they scroll with the list instead of sticking.
 */
public class LayoutManager extends LinearLayoutManager {

    public LayoutManager(Context context) {
        super(context, RecyclerView.VERTICAL, false);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        return LayoutParams.from(layoutParams);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams layoutParams) {
        return layoutParams instanceof LayoutParams;
    }

    /**
     * The section data of a row: whether it is its section's header, the kind of section layout,
     * and the adapter position of the section's first row.
     */
    public static class LayoutParams extends RecyclerView.LayoutParams {
        public boolean isHeader;
        public int sectionManagerKind;
        public int firstPosition;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof LayoutParams) {
                LayoutParams other = (LayoutParams) source;
                isHeader = other.isHeader;
                sectionManagerKind = other.sectionManagerKind;
                firstPosition = other.firstPosition;
            }
        }

        public static LayoutParams from(ViewGroup.LayoutParams layoutParams) {
            if (layoutParams == null) {
                return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return layoutParams instanceof LayoutParams ? (LayoutParams) layoutParams : new LayoutParams(layoutParams);
        }

        /**
         * A section's first position must not lie before the list start.
         */
        public static class MissingFirstSectionHeaderException extends RuntimeException {
            public MissingFirstSectionHeaderException() {
                super("Missing section header at the first position of a section.");
            }
        }
    }
}
