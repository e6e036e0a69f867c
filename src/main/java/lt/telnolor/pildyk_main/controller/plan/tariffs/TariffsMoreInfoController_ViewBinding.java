/*
 * ButterKnife binding for the tariff-details controller. The constructor looks up five views by id
 * in the inflated layout and assigns them to the controller's fields, and unbind clears them
 * again.
 */
package lt.telnolor.pildyk_main.controller.plan.tariffs;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class TariffsMoreInfoController_ViewBinding implements Unbinder {
	private TariffsMoreInfoController target;

	/**
	 * findRequiredViewAsType throws if an id is absent or its view has a different type, so the
	 * layout must contain all five views.
	 */
	public TariffsMoreInfoController_ViewBinding(TariffsMoreInfoController target, View source) {
		this.target = target;

		target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarTitle'", PildykTextView.class);
		target.toolbarBackButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'toolbarBackButton'", ImageButton.class);
		target.planTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'planTitle'", PildykTextView.class);
		target.planDescription = Utils.findRequiredViewAsType(source, R.id.item_description, "field 'planDescription'", PildykTextView.class);
		target.tableContainer = Utils.findRequiredViewAsType(source, R.id.table_container, "field 'tableContainer'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		TariffsMoreInfoController target = this.target;
		// A second unbind call fails here rather than passing silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbarTitle = null;
		target.toolbarBackButton = null;
		target.planTitle = null;
		target.planDescription = null;
		target.tableContainer = null;
	}
}
