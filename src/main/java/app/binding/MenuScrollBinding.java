/*
 * Binds a scrollable menu layout with a ScrollView root: menu item views, section arrow buttons,
 * section containers and two section labels. bind looks up each of the seventeen children by id in
 * a fixed order, and the constructor stores them in fields; the first absent id aborts with an
 * exception naming it. inflate creates the tree and passes its root to bind. The getters after
 * bind return some of the same objects under other names, so a screen can use either naming.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;
import lt.telnolor.pildyk_main.view.menu.MenuItemSimpleView;

public final class MenuScrollBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Also returned by getMenuItemFirst. The ordinal getters map First through Fourth to the admin,
   * auth, courses and history items, and Sixth and Seventh to login and logout.
   */
  @NonNull
  public final MenuItemSimpleView adminMenu;

  @NonNull
  public final ConstraintLayout adminSectionContainer;

  /**
   * getButtonFirst through getButtonFourth return the four arrow buttons in this order:
   * arrowAdmin, authSectionArrow, missionsSectionArrow, voiceSectionArrow.
   */
  @NonNull
  public final ImageButton arrowAdmin;

  @NonNull
  public final MenuItemSimpleView authMenu;

  @NonNull
  public final ImageButton authSectionArrow;

  @NonNull
  public final MenuItemSimpleView coursesMenu;

  /**
   * frameCoursesSection, linearAdmin, linearAuthSection and textCourses have no alias getter
   * below. Code written against the alias names must read these fields directly.
   */
  @NonNull
  public final FrameLayout frameCoursesSection;

  @NonNull
  public final MenuItemSimpleView historyMenu;

  @NonNull
  public final LinearLayout linearAdmin;

  @NonNull
  public final LinearLayout linearAuthSection;

  @NonNull
  public final MenuItemSimpleView loginMenu;

  @NonNull
  public final MenuItemSimpleView logoutMenu;

  /**
   * Also returned by getNumberRegistrationButton, so that alias gives this MenuItemSimpleView
   * rather than a plain button type.
   */
  @NonNull
  public final MenuItemSimpleView missionsMenu;

  @NonNull
  public final ImageButton missionsSectionArrow;

  @NonNull
  public final PildykTextView textAdmin;

  @NonNull
  public final PildykTextView textCourses;

  @NonNull
  public final ImageButton voiceSectionArrow;

  /**
   * The constructor stores the seventeen views in the order bind passes them. Seven parameters are
   * MenuItemSimpleView and four are ImageButton, so a swapped argument of the same type still
   * compiles and wires the wrong view to a field.
   */
  private MenuScrollBinding(@NonNull ScrollView rootView, @NonNull MenuItemSimpleView adminMenu,
      @NonNull ConstraintLayout adminSectionContainer, @NonNull ImageButton arrowAdmin,
      @NonNull MenuItemSimpleView authMenu, @NonNull ImageButton authSectionArrow,
      @NonNull MenuItemSimpleView coursesMenu, @NonNull FrameLayout frameCoursesSection,
      @NonNull MenuItemSimpleView historyMenu, @NonNull LinearLayout linearAdmin,
      @NonNull LinearLayout linearAuthSection, @NonNull MenuItemSimpleView loginMenu,
      @NonNull MenuItemSimpleView logoutMenu, @NonNull MenuItemSimpleView missionsMenu,
      @NonNull ImageButton missionsSectionArrow, @NonNull PildykTextView textAdmin,
      @NonNull PildykTextView textCourses, @NonNull ImageButton voiceSectionArrow) {
    this.rootView = rootView;
    this.adminMenu = adminMenu;
    this.adminSectionContainer = adminSectionContainer;
    this.arrowAdmin = arrowAdmin;
    this.authMenu = authMenu;
    this.authSectionArrow = authSectionArrow;
    this.coursesMenu = coursesMenu;
    this.frameCoursesSection = frameCoursesSection;
    this.historyMenu = historyMenu;
    this.linearAdmin = linearAdmin;
    this.linearAuthSection = linearAuthSection;
    this.loginMenu = loginMenu;
    this.logoutMenu = logoutMenu;
    this.missionsMenu = missionsMenu;
    this.missionsSectionArrow = missionsSectionArrow;
    this.textAdmin = textAdmin;
    this.textCourses = textCourses;
    this.voiceSectionArrow = voiceSectionArrow;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is attached to nothing and its layout_ attributes have no
    // parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the ScrollView root is returned for bind. attachToParent true
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(2131558466, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuScrollBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // id is set before each search, so the exception names the first missing child in this order.
    // If everything up to historyMenu is found but linear_admin is absent, the message ends in
    // id/linear_admin. The later lookups are skipped, so one call reports only one missing view.
    missingId: {
      id = R.id.admin_menu;
      MenuItemSimpleView adminMenu = ViewBindings.findChildViewById(rootView, id);
      if (adminMenu == null) {
        break missingId;
      }

      id = R.id.admin_section_container;
      ConstraintLayout adminSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (adminSectionContainer == null) {
        break missingId;
      }

      id = R.id.arrow_admin;
      ImageButton arrowAdmin = ViewBindings.findChildViewById(rootView, id);
      if (arrowAdmin == null) {
        break missingId;
      }

      id = R.id.auth_menu;
      MenuItemSimpleView authMenu = ViewBindings.findChildViewById(rootView, id);
      if (authMenu == null) {
        break missingId;
      }

      id = R.id.auth_section_arrow;
      ImageButton authSectionArrow = ViewBindings.findChildViewById(rootView, id);
      if (authSectionArrow == null) {
        break missingId;
      }

      id = R.id.courses_menu;
      MenuItemSimpleView coursesMenu = ViewBindings.findChildViewById(rootView, id);
      if (coursesMenu == null) {
        break missingId;
      }

      id = R.id.frame_courses_section;
      FrameLayout frameCoursesSection = ViewBindings.findChildViewById(rootView, id);
      if (frameCoursesSection == null) {
        break missingId;
      }

      id = R.id.history_menu;
      MenuItemSimpleView historyMenu = ViewBindings.findChildViewById(rootView, id);
      if (historyMenu == null) {
        break missingId;
      }

      id = R.id.linear_admin;
      LinearLayout linearAdmin = ViewBindings.findChildViewById(rootView, id);
      if (linearAdmin == null) {
        break missingId;
      }

      id = R.id.linear_auth_section;
      LinearLayout linearAuthSection = ViewBindings.findChildViewById(rootView, id);
      if (linearAuthSection == null) {
        break missingId;
      }

      id = R.id.login_menu;
      MenuItemSimpleView loginMenu = ViewBindings.findChildViewById(rootView, id);
      if (loginMenu == null) {
        break missingId;
      }

      id = R.id.logout_menu;
      MenuItemSimpleView logoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (logoutMenu == null) {
        break missingId;
      }

      id = R.id.missions_menu;
      MenuItemSimpleView missionsMenu = ViewBindings.findChildViewById(rootView, id);
      if (missionsMenu == null) {
        break missingId;
      }

      id = R.id.missions_section_arrow;
      ImageButton missionsSectionArrow = ViewBindings.findChildViewById(rootView, id);
      if (missionsSectionArrow == null) {
        break missingId;
      }

      id = R.id.text_admin;
      PildykTextView textAdmin = ViewBindings.findChildViewById(rootView, id);
      if (textAdmin == null) {
        break missingId;
      }

      id = R.id.text_courses;
      PildykTextView textCourses = ViewBindings.findChildViewById(rootView, id);
      if (textCourses == null) {
        break missingId;
      }

      id = R.id.voice_section_arrow;
      ImageButton voiceSectionArrow = ViewBindings.findChildViewById(rootView, id);
      if (voiceSectionArrow == null) {
        break missingId;
      }

      // The ScrollView cast comes last, after every child is found. A root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new MenuScrollBinding((ScrollView) rootView, adminMenu, adminSectionContainer,
          arrowAdmin, authMenu, authSectionArrow, coursesMenu, frameCoursesSection, historyMenu,
          linearAdmin, linearAuthSection, loginMenu, logoutMenu, missionsMenu, missionsSectionArrow,
          textAdmin, textCourses, voiceSectionArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The More screen's names for these views.
  public MenuItemSimpleView getMenuItemFirst() {
    // These getters read fields set once in the constructor from non-null lookups. Each returns
    // the same view object on every call, never null, and does no new search.
    return adminMenu;
  }
  public MenuItemSimpleView getMenuItemSecond() {
    return authMenu;
  }
  public MenuItemSimpleView getMenuItemThird() {
    return coursesMenu;
  }
  public MenuItemSimpleView getMenuItemFourth() {
    return historyMenu;
  }
  public MenuItemSimpleView getMenuItemSixth() {
    return loginMenu;
  }
  public MenuItemSimpleView getMenuItemSeventh() {
    return logoutMenu;
  }
  public MenuItemSimpleView getNumberRegistrationButton() {
    return missionsMenu;
  }
  public ImageButton getButtonFirst() {
    return arrowAdmin;
  }
  public ImageButton getButtonSecond() {
    return authSectionArrow;
  }
  public ImageButton getButtonThird() {
    return missionsSectionArrow;
  }
  public ImageButton getButtonFourth() {
    return voiceSectionArrow;
  }
  /**
   * adminSectionContainer appears here as the content container; it is the same ConstraintLayout
   * held in the public field.
   */
  public ConstraintLayout getContentContainer() {
    return adminSectionContainer;
  }
  public PildykTextView getLabelSecondary() {
    return textAdmin;
  }
}
