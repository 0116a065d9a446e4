/*
 * Holds the FragmentActivity passed at construction in a public field and nothing else; it has no
 * adapter behaviour of its own.
 */
package com.evdaren.physicswallah.adapter;

import androidx.fragment.app.FragmentActivity;

/**
 * Owner of the video-solution rows of a solved test question (ClickAction plays a row's video in
 * this activity). Nothing in the app builds it; only its activity is read.
 */
public class TestSolutionsAdapter {

    public FragmentActivity activity;

    public TestSolutionsAdapter(FragmentActivity activity) {
        this.activity = activity;
    }
}
