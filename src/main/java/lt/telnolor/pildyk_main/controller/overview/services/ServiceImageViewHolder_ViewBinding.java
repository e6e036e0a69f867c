/*
 * Binds a ServiceImageViewHolder's single imageView to the service_image_view view inside the
 * holder's item view. unbind nulls it and throws if called twice.
 */
package lt.telnolor.pildyk_main.controller.overview.services;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;

public class ServiceImageViewHolder_ViewBinding implements Unbinder {
  private ServiceImageViewHolder target;

  @UiThread
  public ServiceImageViewHolder_ViewBinding(ServiceImageViewHolder target, View source) {
    this.target = target;

    // The check accepts any ImageView subclass under this id.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.service_image_view, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ServiceImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
