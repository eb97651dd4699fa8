package com.galmeVik.cibn_otttv.ui.common;

/**
 * Lifecycle hooks a view forwards to its presenter: initialize from onCreate, then onResume and
 * onPause.
 */
public interface Presenter {

   // Method that control the lifecycle of the view. It should be called in the view's
   // (Activity or Fragment) onResume() method.
   public void onResume();

   // Method that control the lifecycle of the view. It should be called in the view's
   // (Activity or Fragment) onPause() method.
   public void onPause();

   // Method that initialize the presenter and view. It should be called in the view's
   // (Activity or Fragment) onCreate() method
   public void initialize();

}
