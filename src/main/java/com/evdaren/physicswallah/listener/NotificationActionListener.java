/*
 * Single callback asking the implementer to dismiss its dialog.
 */
package com.evdaren.physicswallah.listener;

public interface NotificationActionListener {
    void dismissDialog();
}
