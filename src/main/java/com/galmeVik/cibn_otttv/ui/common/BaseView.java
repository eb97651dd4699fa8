/*
 * Contract for views that can show and hide progress.
 */
package com.galmeVik.cibn_otttv.ui.common;

public interface BaseView {

    public void showProgress();

    public void hidemProgress();
}
