/*
 * Builds an AppCompatActivity under Robolectric and walks every field of R.layout by reflection.
 * Each layout that DataBinderMapperImpl knows is inflated through DataBindingUtil into a detached
 * FrameLayout parent, and its pending bindings are run at once.
 */
package com.belnofen.digitalcoaching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Every layout the binding mapper knows inflates and binds with the view types its binding casts to. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {

  @Test public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
    ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
    // The theme is set before setup() creates the activity, so the activity and the views inflated
    // from it use AppTheme's attributes.
    controller.get().setTheme(R.style.AppTheme);
    AppCompatActivity activity = controller.setup().get();
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    int bound = 0;
    for (Field field : R.layout.class.getFields()) {
      int id = field.getInt(null);
      // A layout counts only when the mapper maps its "layout/<name>_0" tag back to this same id;
      // all others are skipped.
      if (mapper.getLayoutId("layout/" + field.getName() + "_0") != id) {
        continue;
      }
      ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), id,
          new FrameLayout(activity), false);
      assertNotNull(field.getName(), binding);
      binding.executePendingBindings();
      bound++;
    }
    // This count must change whenever a layout with a binding is added or removed.
    assertEquals(74, bound);
  }
}
