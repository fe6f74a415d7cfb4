/*
 * Callback delivering a single boolean status to the implementing listener.
 */
package com.belnofen.digitalcoaching.listeners;

public interface ITopbarProgressListener {
    void getTopbarProgress(boolean status);
}
