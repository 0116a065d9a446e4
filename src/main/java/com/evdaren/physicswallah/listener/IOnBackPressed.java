/*
 * Back-press hook that returns a boolean result to whoever calls onBackPressed.
 */
package com.evdaren.physicswallah.listener;

public interface IOnBackPressed {

     boolean onBackPressed();
}
