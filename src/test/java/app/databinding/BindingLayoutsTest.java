/*
 * Checks that each layout in the shared LAYOUTS table works with the binding class paired with it.
 * The first test inflates each layout with a Material-themed inflater and builds the named binding
 * class on the root by reflection. The second test runs only when the generated mapper class is
 * present. It goes through DataBindingUtil instead, checking that the mapper picks the named
 * class, that inflating into a parent works, and that bind hands back the existing binding. Both
 * tests collect failures instead of stopping at the first, so one run reports every broken pair.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * Inflates each mapped layout and builds its binding class on it, as DataBinderMapperImpl does:
 * every slot the binding casts must hold a view of that type, and the root gets the binding tag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    // Layouts holding a SlowLearner are left out: that view inflates its own binding, which needs
    // DataBinderMapperImpl in the build.
    private static final String[][] LAYOUTS = {
            {"activity_building_site", "CheckableRowBinding"},
            {"activity_cease_from", "ReliefCardBinding"},
            {"activity_comparison_test", "RecyclerButtonBinding"},
            {"activity_confront_with", "SearchListBinding"},
            {"activity_declaration_of_war", "ShadowLayoutBinding"},
            {"activity_defense_mechanism", "IndicatorBinding"},
            {"activity_eukaryotic_cell", "EditProfileBinding"},
            {"activity_experience_in", "ShapeTextViewsBinding"},
            {"activity_group_velocity", "ActivityGroupVelocityBinding"},
            {"activity_hold_forth", "EditFormBinding3"},
            {"activity_homogeneous_distribution", "SearchInputBinding"},
            {"activity_juggle_with", "RefreshPageBinding"},
            {"activity_look_strange", "IndicatorPagerBinding"},
            {"activity_notre_dame_de_paris", "DetailPageBinding"},
            {"activity_pledge_of_allegiance", "GridPanelBinding"},
            {"activity_ring_laser", "ArticleCardBinding"},
            {"activity_saint_seiya", "EmptyFrameBinding"},
            {"activity_secure_communication", "ButtonPanelBinding"},
            {"activity_semiconductor_laser", "TopicBinding"},
            {"activity_tug_of_war", "ProfileTabsBinding"},
            {"activity_urban_sprawl", "RefreshListBinding6"},
            {"activity_wander_about", "ActivityWanderAboutBinding"},
            {"addition_process", "ShapeFormBinding"},
            {"authorised_representative", "FooterBinding"},
            {"awful_weather", "ImageTextBinding2"},
            {"connective_tissue", "FrameTextBinding"},
            {"consecutive_days", "TitleBarBinding"},
            {"descriptive_prose", "LoadingBinding"},
            {"dismiss_from", "ShapeTextPairBinding"},
            {"entrepreneurial_management", "HomePageBinding"},
            {"episodic_memory", "TextPairBinding"},
            {"essential_difference", "PlaceholderBinding"},
            {"expel_from", "LinearTextBinding"},
            {"fragment_acquiesce_in", "SwipeListBinding"},
            {"fragment_beijing_zoo", "RefreshRecyclerBinding2"},
            {"fragment_design_guideline", "DotPanelBinding"},
            {"fragment_manganese_oxide", "RefreshListBinding2"},
            {"fragment_new_zealand", "TitledRefreshBinding"},
            {"fragment_objective_lens", "AvatarBinding"},
            {"fragment_proactive_fiscal_policy", "RefreshListBinding"},
            {"fragment_radius_of_gyration", "RefreshListBinding4"},
            {"fragment_reckless_driving", "WebDotBinding"},
            {"friendly_fire", "ShapeImageBinding"},
            {"integral_transform", "SimpleListBinding"},
            {"invite_public_bidding", "ContentTextBinding"},
            {"item_wanna_live", "PlayerControlBinding"},
            {"layout_act_accordingly", "EmptyStateBinding"},
            {"layout_anywhere_you_go", "ImageOnlyBinding2"},
            {"layout_bite_and_sup", "LayoutBiteAndSupBinding"},
            {"layout_bromine_water", "ConfirmDialogBinding"},
            {"layout_coordination_function", "TripleTextBinding"},
            {"layout_deviant_behavior", "DueForDetailBinding"},
            {"layout_eukaryotic_cell", "ImageStripBinding2"},
            {"layout_gauss_elimination", "ImageStripBinding"},
            {"layout_give_permission", "SwipeListBinding4"},
            {"layout_hydrologic_data", "RecyclerRefreshBinding"},
            {"layout_incidental_music", "ConstraintCardBinding"},
            {"layout_infiltration_theory", "ToolbarGuidelineBinding"},
            {"layout_isotope_geochemistry", "CardSectionBinding"},
            {"layout_laugh_out_loud", "RoundedImageBinding2"},
            {"layout_leftover_material", "ItemTitleBinding"},
            {"layout_lower_egypt", "ProfileDetailBinding"},
            {"layout_magnetic_bearing", "ListHeaderBinding2"},
            {"layout_marvel_at", "DueItemBinding"},
            {"layout_on_the_track_of", "ItemCardBinding"},
            {"layout_polish_off", "DetailPageBinding2"},
            {"layout_pray_for", "TitleShapeBinding"},
            {"layout_red_carpet", "ResultItemBinding"},
            {"layout_science_laboratory", "LayoutScienceLaboratoryBinding"},
            {"layout_taro_aso", "SingleTextButtonBinding"},
            {"layout_uneven_surface", "RowGroupBinding"},
            {"layout_volunteer_services", "ItemCommunityBinding"},
            {"layout_work_efficiency", "TitleFrameBinding"},
            {"marine_biologist", "ToolbarBinding"},
            {"old_fellow", "ItemSeekBarBinding"},
            {"pressure_test", "BannerBinding2"},
            {"project_documentation", "DetailPageBinding"},
            {"service_routine", "GuidelineHeaderBinding"},
            {"soul_mate", "TitledListBinding3"},
            {"specialize_in", "GuidelineHeaderBinding"},
            {"sweet_words", "TitleListBinding"},
            {"symptom_complex", "TitleListBinding2"},
            {"up_to_the_handle", "TitleRecyclerBinding"},
            {"vacant_room", "FrameLayoutsBinding"},
            {"video_clip", "AvatarListBinding"},
            {"white_knight", "HelpCenterBinding"}
    };

    /**
     * Passes only when no pair fails. Each recorded failure names the layout, the binding class
     * and the innermost cause.
     */
    @Test
    public void everyMappedLayoutBuildsItsBinding() throws Exception {
        // The Material Components theme is wrapped around the application context so Material
        // widgets and theme attributes used in the layouts resolve against it.
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Failures are gathered here rather than thrown, so one broken layout does not hide the
        // others.
        List<String> failures = new ArrayList<>();
        for (String[] pair : LAYOUTS) {
            try {
                // getIdentifier gives 0 for a name that is not a layout of this package. Inflating
                // id 0 then throws, and the pair is recorded as a failure.
                int layoutId = context.getResources().getIdentifier(pair[0], "layout", context.getPackageName());
                // Inflated without a parent, so the layout's own root view is what comes back.
                View root = inflater.inflate(layoutId, null, false);
                // Data-binding layouts mark their root with a tag of the form layout/<name>_0. For
                // example, activity_saint_seiya must carry layout/activity_saint_seiya_0, and a
                // root without it fails here.
                assertEquals("layout/" + pair[0] + "_0", root.getTag());
                // Stays null when the class has no public two-parameter constructor. newInstance
                // below then throws a NullPointerException, which is recorded like any other
                // failure.
                Constructor<?> constructor = null;
                // Class.forName throws ClassNotFoundException for a name not present in
                // app.databinding, and that lands in the catch. getConstructors lists public
                // constructors only.
                for (Constructor<?> c : Class.forName("app.databinding." + pair[1]).getConstructors()) {
                    // If more than one public constructor takes two parameters, the last one
                    // listed wins.
                    if (c.getParameterCount() == 2) {
                        constructor = c;
                    }
                }
                // The null goes to the first parameter and the inflated root to the second. An
                // exception raised inside the constructor, such as a cast of a view to the wrong
                // type, arrives wrapped in an InvocationTargetException, which is why the catch
                // unwraps causes.
                ViewDataBinding binding = (ViewDataBinding) constructor.newInstance(null, root);
                // The binding must report the inflated view itself as its root.
                assertEquals(root, binding.getRoot());
                // The binding has to store itself on the root under the dataBinding id. That tag
                // is where DataBindingUtil looks for an existing binding of a view.
                assertEquals(binding, root.getTag(com.ixtarex.world.R.id.dataBinding));
                // A layout whose root is a single view, not a ViewGroup, skips running its pending
                // bindings.
                if (root instanceof ViewGroup) {
                    binding.executePendingBindings();
                }
            } catch (Throwable t) {
                // Reflection and inflation wrap the real error, so the loop walks to the deepest
                // cause to make the message point at the actual problem.
                Throwable cause = t;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                // Each entry reads layout -> binding: cause.
                failures.add(pair[0] + " -> " + pair[1] + ": " + cause);
            }
        }
        // The failures, joined one per line, become the assertion message, so the whole list shows
        // in one report.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /**
     * Checks the same table through the public DataBindingUtil entry points rather than by calling
     * constructors directly.
     */
    @Test
    public void dataBindingUtilBindsThroughTheMapper() throws Exception {
        // Marks the test as skipped, not failed, when com.ixtarex.world.DataBinderMapperImpl
        // cannot be loaded, because the checks below depend on the generated mapper.
        assumeTrue(mapperIsBuilt());
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        for (String[] pair : LAYOUTS) {
            try {
                int layoutId = context.getResources().getIdentifier(pair[0], "layout", context.getPackageName());
                // With no parent, the mapper must return the class named in the table. Only simple
                // names are compared, so the package is not checked.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
                assertEquals(pair[1], binding.getClass().getSimpleName());
                // A fresh parent for the second inflation, which attaches the layout to it.
                FrameLayout parent = new FrameLayout(context);
                ViewDataBinding attached = DataBindingUtil.inflate(inflater, layoutId, parent, true);
                // With attachToParent true, the returned binding's root must hang directly under
                // the given FrameLayout.
                assertEquals(parent, attached.getRoot().getParent());
                // Binding a view that already carries a binding must return that same binding, not
                // build a second one.
                assertEquals(attached, DataBindingUtil.bind(attached.getRoot()));
                // Drains queued main-looper work before asserting that the first binding has
                // nothing left pending.
                ShadowLooper.idleMainLooper();
                assertEquals(false, binding.hasPendingBindings());
            } catch (Throwable t) {
                Throwable cause = t;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(pair[0] + " -> " + pair[1] + ": " + cause);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /**
     * Probes for the generated mapper by name. Only ClassNotFoundException is caught, so other
     * load errors propagate and fail the test.
     */
    private static boolean mapperIsBuilt() {
        try {
            Class.forName("com.ixtarex.world.DataBinderMapperImpl");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
