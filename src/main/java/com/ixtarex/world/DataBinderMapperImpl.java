/*
 * Turns an Android layout resource id plus an inflated root view into the matching data-binding
 * object, and turns a layout tag string back into its resource id. layoutIndexById first maps each
 * of 100 layout resource ids to a dense index from 1 to 100. getDataBinder reads the root view's
 * tag, splits the index into two groups of fifty, sends group 0 to createLayoutBinder and handles
 * group 1 in its own switch; every case compares the tag with the layout's expected literal,
 * builds the binding on a match and throws IllegalArgumentException otherwise. getLayoutId answers
 * the reverse question from the nested LayoutIdMap table, and collectDependencies hands the
 * runtime the library's base-adapters mapper. Both static tables are filled in static initializers
 * and are only read by the methods here.
 */
package com.ixtarex.world;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.uf55uf58uf45uf53_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.world.business.home.widget.PotteryAndPorcelain;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.LayoutBiteAndSupBinding;
import app.databinding.ActivityGroupVelocityBinding;
import app.databinding.LayoutScienceLaboratoryBinding;
import app.databinding.ActivityWanderAboutBinding;
import app.databinding.SwipeListBinding;
import app.databinding.TitleBarBinding;
import app.databinding.RefreshListBinding;
import app.databinding.ToolbarBinding;
import app.databinding.RefreshPageBinding;
import app.databinding.TripleTextBinding;
import app.databinding.ImageStripBinding;
import app.databinding.FrameTextBinding;
import app.databinding.SingleTextButtonBinding;
import app.databinding.ProfileTabsBinding;
import app.databinding.TitleShapeBinding;
import app.databinding.RefreshListBinding2;
import app.databinding.ListHeaderBinding2;
import app.databinding.HomeDetailBinding;
import app.databinding.RowGroupBinding;
import app.databinding.ContentTextBinding;
import app.databinding.PotteryBannerBinding;
import app.databinding.TitleFrameBinding;
import app.databinding.ArticleCardBinding;
import app.databinding.TopicBinding;
import app.databinding.LinearTextBinding;
import app.databinding.RatingInfoBinding;
import app.databinding.WebDotBinding;
import app.databinding.ShapeImageBinding;
import app.databinding.IndicatorPagerBinding;
import app.databinding.EmptyFrameBinding;
import app.databinding.ShapeFormBinding;
import app.databinding.ShapeTextPairBinding;
import app.databinding.TextPairBinding;
import app.databinding.RefreshRecyclerBinding2;
import app.databinding.TitledListBinding;
import app.databinding.ProfileDetailBinding;
import app.databinding.DueForDetailBinding;
import app.databinding.CardSectionBinding;
import app.databinding.TitleListBinding;
import app.databinding.AvatarListBinding;
import app.databinding.RefreshListBinding4;
import app.databinding.EmptyStateBinding;
import app.databinding.GuidelineHeaderBinding;
import app.databinding.SimpleListBinding;
import app.databinding.SearchListBinding;
import app.databinding.FooterBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.EditProfileBinding;
import app.databinding.ImageOnlyBinding2;
import app.databinding.ImageTextBinding2;
import app.databinding.ReaderThemeBinding;
import app.databinding.DetailPageBinding;
import app.databinding.HelpCenterBinding;
import app.databinding.ItemTitleBinding;
import app.databinding.TitleRecyclerBinding;
import app.databinding.BannerBinding2;
import app.databinding.MainContentBinding;
import app.databinding.TitleListBinding2;
import app.databinding.PlayerControlBinding;
import app.databinding.AvatarBinding;
import app.databinding.RecyclerRefreshBinding;
import app.databinding.ItemCourseDetailBinding;
import app.databinding.ItemCommunityBinding;
import app.databinding.ImageStripBinding2;
import app.databinding.LoadingBinding;
import app.databinding.ItemCardBinding;
import app.databinding.ReliefCardBinding;
import app.databinding.GridPanelBinding;
import app.databinding.IndicatorBinding;
import app.databinding.DotPanelBinding;
import app.databinding.TitledListBinding3;
import app.databinding.LearnerRatingBinding;
import app.databinding.ShapeTextViewsBinding;
import app.databinding.ShadowLayoutBinding;
import app.databinding.FrameLayoutsBinding;
import app.databinding.HomePageBinding;
import app.databinding.RefreshListBinding6;
import app.databinding.DetailPageBinding2;
import app.databinding.SearchInputBinding;
import app.databinding.TitledRefreshBinding;
import app.databinding.SwipeListBinding4;
import app.databinding.SessionPanelBinding;
import app.databinding.DueItemBinding;
import app.databinding.ItemSeekBarBinding;
import app.databinding.ToolbarGuidelineBinding;
import app.databinding.BannerPageBinding;
import app.databinding.HomeFragmentBinding2;
import app.databinding.CheckableRowBinding;
import app.databinding.EditFormBinding3;
import app.databinding.CharcoalDetailBinding;
import app.databinding.RoundedImageBinding2;
import app.databinding.ConstraintCardBinding;
import app.databinding.RecyclerButtonBinding;
import app.databinding.ButtonPanelBinding;
import app.databinding.PlaceholderBinding;
import app.databinding.ResultItemBinding;

import util.StringBuilderFactory;

/**
 * Plugs into the data binding library by extending DataBinderMapper and overriding getDataBinder,
 * getLayoutId and collectDependencies. All state is static and the instance holds no fields, so
 * separate instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
     * treats any index that is not greater than 0 as an unknown layout; a layout given index 0
     * could never be reached.
     */
    private static final int LAYOUT_ACTIVITYACCOMPLISHNOTHING = 1;

    private static final int LAYOUT_ACTIVITYAPPLICATIONICON = 2;

    private static final int LAYOUT_ACTIVITYBUILDINGSITE = 3;

    private static final int LAYOUT_ACTIVITYCEASEFROM = 4;

    private static final int LAYOUT_ACTIVITYCOMPARISONTEST = 5;

    private static final int LAYOUT_ACTIVITYCONFRONTWITH = 6;

    private static final int LAYOUT_ACTIVITYCRUISECONTROL = 7;

    private static final int LAYOUT_ACTIVITYCULTURALCONTEXT = 8;

    private static final int LAYOUT_ACTIVITYDECLARATIONOFWAR = 9;

    private static final int LAYOUT_ACTIVITYDEFENSEMECHANISM = 10;

    private static final int LAYOUT_ACTIVITYEUKARYOTICCELL = 11;

    private static final int LAYOUT_ACTIVITYEXPERIENCEIN = 12;

    /**
     * Index 13. Of the activity layouts, this one and index 28 are the only ones whose binding
     * classes carry the layout's own name; the rest map to classes with unrelated names, so the
     * class for a layout can only be found through the switches.
     */
    private static final int LAYOUT_ACTIVITYGROUPVELOCITY = 13;

    private static final int LAYOUT_ACTIVITYHOLDFORTH = 14;

    private static final int LAYOUT_ACTIVITYHOMOGENEOUSDISTRIBUTION = 15;

    private static final int LAYOUT_ACTIVITYJUGGLEWITH = 16;

    private static final int LAYOUT_ACTIVITYLOOKSTRANGE = 17;

    private static final int LAYOUT_ACTIVITYMOTORTRICYCLE = 18;

    private static final int LAYOUT_ACTIVITYNOTREDAMEDEPARIS = 19;

    private static final int LAYOUT_ACTIVITYPLEDGEOFALLEGIANCE = 20;

    private static final int LAYOUT_ACTIVITYRINGLASER = 21;

    private static final int LAYOUT_ACTIVITYSAINTSEIYA = 22;

    private static final int LAYOUT_ACTIVITYSECURECOMMUNICATION = 23;

    private static final int LAYOUT_ACTIVITYSEMICONDUCTORLASER = 24;

    private static final int LAYOUT_ACTIVITYSMALLMOLECULE = 25;

    private static final int LAYOUT_ACTIVITYTUGOFWAR = 26;

    private static final int LAYOUT_ACTIVITYURBANSPRAWL = 27;

    private static final int LAYOUT_ACTIVITYWANDERABOUT = 28;

    private static final int LAYOUT_ADDITIONPROCESS = 29;

    private static final int LAYOUT_AUTHORISEDREPRESENTATIVE = 30;

    private static final int LAYOUT_AWFULWEATHER = 31;

    private static final int LAYOUT_CONNECTIVETISSUE = 32;

    private static final int LAYOUT_CONSECUTIVEDAYS = 33;

    private static final int LAYOUT_DESCRIPTIVEPROSE = 34;

    private static final int LAYOUT_DISMISSFROM = 35;

    private static final int LAYOUT_ENTREPRENEURIALMANAGEMENT = 36;

    private static final int LAYOUT_EPISODICMEMORY = 37;

    private static final int LAYOUT_ESSENTIALDIFFERENCE = 38;

    private static final int LAYOUT_EXPELFROM = 39;

    private static final int LAYOUT_FRAGMENTACQUIESCEIN = 40;

    private static final int LAYOUT_FRAGMENTBEIJINGZOO = 41;

    private static final int LAYOUT_FRAGMENTDESIGNGUIDELINE = 42;

    private static final int LAYOUT_FRAGMENTMANGANESEOXIDE = 43;

    private static final int LAYOUT_FRAGMENTNEWZEALAND = 44;

    private static final int LAYOUT_FRAGMENTOBJECTIVELENS = 45;

    private static final int LAYOUT_FRAGMENTPROACTIVEFISCALPOLICY = 46;

    private static final int LAYOUT_FRAGMENTRADIUSOFGYRATION = 47;

    private static final int LAYOUT_FRAGMENTRECKLESSDRIVING = 48;

    private static final int LAYOUT_FRIENDLYFIRE = 49;

    /**
     * Index 50 is the last of the first group: (50 - 1) / 50 = 0, so getDataBinder hands it to
     * createLayoutBinder, which has its case.
     */
    private static final int LAYOUT_HOUSINGESTATE = 50;

    /**
     * Index 51 starts the second group: (51 - 1) / 50 = 1, so its case lives in getDataBinder's
     * inner switch; createLayoutBinder's default would return null for it.
     */
    private static final int LAYOUT_INTEGRALTRANSFORM = 51;

    private static final int LAYOUT_INVITEPUBLICBIDDING = 52;

    private static final int LAYOUT_ITEMFEEDERLINE = 53;

    private static final int LAYOUT_ITEMWANNALIVE = 54;

    private static final int LAYOUT_LAYOUTACTACCORDINGLY = 55;

    private static final int LAYOUT_LAYOUTANYWHEREYOUGO = 56;

    /**
     * Index 57, whose binding class LayoutBiteAndSupBinding carries the layout's name, as
     * LayoutScienceLaboratoryBinding does for index 81.
     */
    private static final int LAYOUT_LAYOUTBITEANDSUP = 57;

    private static final int LAYOUT_LAYOUTBROMINEWATER = 58;

    private static final int LAYOUT_LAYOUTCAPETOWN = 59;

    private static final int LAYOUT_LAYOUTCONSISTENTPOLICY = 60;

    private static final int LAYOUT_LAYOUTCOORDINATIONFUNCTION = 61;

    private static final int LAYOUT_LAYOUTDEVIANTBEHAVIOR = 62;

    private static final int LAYOUT_LAYOUTEUKARYOTICCELL = 63;

    private static final int LAYOUT_LAYOUTGAUSSELIMINATION = 64;

    private static final int LAYOUT_LAYOUTGIVEPERMISSION = 65;

    private static final int LAYOUT_LAYOUTHYDROLOGICDATA = 66;

    private static final int LAYOUT_LAYOUTINCIDENTALMUSIC = 67;

    private static final int LAYOUT_LAYOUTINDIRECTMATERIAL = 68;

    private static final int LAYOUT_LAYOUTINFILTRATIONTHEORY = 69;

    private static final int LAYOUT_LAYOUTISOTOPEGEOCHEMISTRY = 70;

    private static final int LAYOUT_LAYOUTLAUGHOUTLOUD = 71;

    private static final int LAYOUT_LAYOUTLEFTOVERMATERIAL = 72;

    private static final int LAYOUT_LAYOUTLOWEREGYPT = 73;

    private static final int LAYOUT_LAYOUTMAGNETICBEARING = 74;

    private static final int LAYOUT_LAYOUTMARVELAT = 75;

    private static final int LAYOUT_LAYOUTONTHETRACKOF = 76;

    private static final int LAYOUT_LAYOUTPOLISHOFF = 77;

    private static final int LAYOUT_LAYOUTPRAYFOR = 78;

    private static final int LAYOUT_LAYOUTREDCARPET = 79;

    private static final int LAYOUT_LAYOUTREVEALALL = 80;

    private static final int LAYOUT_LAYOUTSCIENCELABORATORY = 81;

    private static final int LAYOUT_LAYOUTTAROASO = 82;

    private static final int LAYOUT_LAYOUTUNEVENSURFACE = 83;

    private static final int LAYOUT_LAYOUTVOLUNTEERSERVICES = 84;

    private static final int LAYOUT_LAYOUTWORKEFFICIENCY = 85;

    private static final int LAYOUT_MARINEBIOLOGIST = 86;

    private static final int LAYOUT_OLDFELLOW = 87;

    private static final int LAYOUT_PRESSURETEST = 88;

    private static final int LAYOUT_PROJECTDOCUMENTATION = 89;

    private static final int LAYOUT_SERVICEROUTINE = 90;

    private static final int LAYOUT_SOULMATE = 91;

    private static final int LAYOUT_SPECIALIZEIN = 92;

    private static final int LAYOUT_SWEETWORDS = 93;

    private static final int LAYOUT_SYMPTOMCOMPLEX = 94;

    private static final int LAYOUT_UPTOTHEHANDLE = 95;

    private static final int LAYOUT_VACANTROOM = 96;

    private static final int LAYOUT_VIDEOCLIP = 97;

    private static final int LAYOUT_WHATAPITY = 98;

    private static final int LAYOUT_WHITEKNIGHT = 99;

    /**
     * Highest index, 100: (100 - 1) / 50 = 1, so it still falls in the second group. An index of
     * 101 would give group 2, which getDataBinder has no case for, so it would return null.
     */
    private static final int LAYOUT_DATABINDINGBASE = 100;

    /**
     * Maps a layout resource id to its index constant. It is filled by the static block below and
     * read by both getDataBinder overloads.
     */
    public static final SparseIntArray layoutIndexById = new SparseIntArray(99);

    static {
        // Runs once when the class initializes, so the table is complete before any instance
        // method reads it. Each resource id must appear once, since a second put for the same key
        // replaces the earlier index.
        layoutIndexById.put(R.layout.activity_accomplish_nothing, LAYOUT_ACTIVITYACCOMPLISHNOTHING);
        layoutIndexById.put(R.layout.activity_application_icon, LAYOUT_ACTIVITYAPPLICATIONICON);
        layoutIndexById.put(R.layout.activity_building_site, LAYOUT_ACTIVITYBUILDINGSITE);
        layoutIndexById.put(R.layout.activity_cease_from, LAYOUT_ACTIVITYCEASEFROM);
        layoutIndexById.put(R.layout.activity_comparison_test, LAYOUT_ACTIVITYCOMPARISONTEST);
        layoutIndexById.put(R.layout.activity_confront_with, LAYOUT_ACTIVITYCONFRONTWITH);
        layoutIndexById.put(R.layout.activity_cruise_control, LAYOUT_ACTIVITYCRUISECONTROL);
        layoutIndexById.put(R.layout.activity_cultural_context, LAYOUT_ACTIVITYCULTURALCONTEXT);
        layoutIndexById.put(R.layout.activity_declaration_of_war, LAYOUT_ACTIVITYDECLARATIONOFWAR);
        layoutIndexById.put(R.layout.activity_defense_mechanism, LAYOUT_ACTIVITYDEFENSEMECHANISM);
        layoutIndexById.put(R.layout.activity_eukaryotic_cell, LAYOUT_ACTIVITYEUKARYOTICCELL);
        layoutIndexById.put(R.layout.activity_experience_in, LAYOUT_ACTIVITYEXPERIENCEIN);
        layoutIndexById.put(R.layout.activity_group_velocity, LAYOUT_ACTIVITYGROUPVELOCITY);
        layoutIndexById.put(R.layout.activity_hold_forth, LAYOUT_ACTIVITYHOLDFORTH);
        layoutIndexById.put(R.layout.activity_homogeneous_distribution, LAYOUT_ACTIVITYHOMOGENEOUSDISTRIBUTION);
        layoutIndexById.put(R.layout.activity_juggle_with, LAYOUT_ACTIVITYJUGGLEWITH);
        layoutIndexById.put(R.layout.activity_look_strange, LAYOUT_ACTIVITYLOOKSTRANGE);
        layoutIndexById.put(R.layout.activity_motor_tricycle, LAYOUT_ACTIVITYMOTORTRICYCLE);
        layoutIndexById.put(R.layout.activity_notre_dame_de_paris, LAYOUT_ACTIVITYNOTREDAMEDEPARIS);
        layoutIndexById.put(R.layout.activity_pledge_of_allegiance, LAYOUT_ACTIVITYPLEDGEOFALLEGIANCE);
        layoutIndexById.put(R.layout.activity_ring_laser, LAYOUT_ACTIVITYRINGLASER);
        layoutIndexById.put(R.layout.activity_saint_seiya, LAYOUT_ACTIVITYSAINTSEIYA);
        layoutIndexById.put(R.layout.activity_secure_communication, LAYOUT_ACTIVITYSECURECOMMUNICATION);
        layoutIndexById.put(R.layout.activity_semiconductor_laser, LAYOUT_ACTIVITYSEMICONDUCTORLASER);
        layoutIndexById.put(R.layout.activity_small_molecule, LAYOUT_ACTIVITYSMALLMOLECULE);
        layoutIndexById.put(R.layout.activity_tug_of_war, LAYOUT_ACTIVITYTUGOFWAR);
        layoutIndexById.put(R.layout.activity_urban_sprawl, LAYOUT_ACTIVITYURBANSPRAWL);
        layoutIndexById.put(R.layout.activity_wander_about, LAYOUT_ACTIVITYWANDERABOUT);
        layoutIndexById.put(R.layout.addition_process, LAYOUT_ADDITIONPROCESS);
        layoutIndexById.put(R.layout.authorised_representative, LAYOUT_AUTHORISEDREPRESENTATIVE);
        layoutIndexById.put(R.layout.awful_weather, LAYOUT_AWFULWEATHER);
        layoutIndexById.put(R.layout.connective_tissue, LAYOUT_CONNECTIVETISSUE);
        layoutIndexById.put(R.layout.consecutive_days, LAYOUT_CONSECUTIVEDAYS);
        layoutIndexById.put(R.layout.descriptive_prose, LAYOUT_DESCRIPTIVEPROSE);
        layoutIndexById.put(R.layout.dismiss_from, LAYOUT_DISMISSFROM);
        layoutIndexById.put(R.layout.entrepreneurial_management, LAYOUT_ENTREPRENEURIALMANAGEMENT);
        layoutIndexById.put(R.layout.episodic_memory, LAYOUT_EPISODICMEMORY);
        layoutIndexById.put(R.layout.essential_difference, LAYOUT_ESSENTIALDIFFERENCE);
        layoutIndexById.put(R.layout.expel_from, LAYOUT_EXPELFROM);
        layoutIndexById.put(R.layout.fragment_acquiesce_in, LAYOUT_FRAGMENTACQUIESCEIN);
        layoutIndexById.put(R.layout.fragment_beijing_zoo, LAYOUT_FRAGMENTBEIJINGZOO);
        layoutIndexById.put(R.layout.fragment_design_guideline, LAYOUT_FRAGMENTDESIGNGUIDELINE);
        layoutIndexById.put(R.layout.fragment_manganese_oxide, LAYOUT_FRAGMENTMANGANESEOXIDE);
        layoutIndexById.put(R.layout.fragment_new_zealand, LAYOUT_FRAGMENTNEWZEALAND);
        layoutIndexById.put(R.layout.fragment_objective_lens, LAYOUT_FRAGMENTOBJECTIVELENS);
        layoutIndexById.put(R.layout.fragment_proactive_fiscal_policy, LAYOUT_FRAGMENTPROACTIVEFISCALPOLICY);
        layoutIndexById.put(R.layout.fragment_radius_of_gyration, LAYOUT_FRAGMENTRADIUSOFGYRATION);
        layoutIndexById.put(R.layout.fragment_reckless_driving, LAYOUT_FRAGMENTRECKLESSDRIVING);
        layoutIndexById.put(R.layout.friendly_fire, LAYOUT_FRIENDLYFIRE);
        layoutIndexById.put(R.layout.housing_estate, LAYOUT_HOUSINGESTATE);
        layoutIndexById.put(R.layout.integral_transform, LAYOUT_INTEGRALTRANSFORM);
        layoutIndexById.put(R.layout.invite_public_bidding, LAYOUT_INVITEPUBLICBIDDING);
        layoutIndexById.put(R.layout.item_feeder_line, LAYOUT_ITEMFEEDERLINE);
        layoutIndexById.put(R.layout.item_wanna_live, LAYOUT_ITEMWANNALIVE);
        layoutIndexById.put(R.layout.layout_act_accordingly, LAYOUT_LAYOUTACTACCORDINGLY);
        layoutIndexById.put(R.layout.layout_anywhere_you_go, LAYOUT_LAYOUTANYWHEREYOUGO);
        layoutIndexById.put(R.layout.layout_bite_and_sup, LAYOUT_LAYOUTBITEANDSUP);
        layoutIndexById.put(R.layout.layout_bromine_water, LAYOUT_LAYOUTBROMINEWATER);
        layoutIndexById.put(R.layout.layout_cape_town, LAYOUT_LAYOUTCAPETOWN);
        layoutIndexById.put(R.layout.layout_consistent_policy, LAYOUT_LAYOUTCONSISTENTPOLICY);
        layoutIndexById.put(R.layout.layout_coordination_function, LAYOUT_LAYOUTCOORDINATIONFUNCTION);
        layoutIndexById.put(R.layout.layout_deviant_behavior, LAYOUT_LAYOUTDEVIANTBEHAVIOR);
        layoutIndexById.put(R.layout.layout_eukaryotic_cell, LAYOUT_LAYOUTEUKARYOTICCELL);
        layoutIndexById.put(R.layout.layout_gauss_elimination, LAYOUT_LAYOUTGAUSSELIMINATION);
        layoutIndexById.put(R.layout.layout_give_permission, LAYOUT_LAYOUTGIVEPERMISSION);
        layoutIndexById.put(R.layout.layout_hydrologic_data, LAYOUT_LAYOUTHYDROLOGICDATA);
        layoutIndexById.put(R.layout.layout_incidental_music, LAYOUT_LAYOUTINCIDENTALMUSIC);
        layoutIndexById.put(R.layout.layout_indirect_material, LAYOUT_LAYOUTINDIRECTMATERIAL);
        layoutIndexById.put(R.layout.layout_infiltration_theory, LAYOUT_LAYOUTINFILTRATIONTHEORY);
        layoutIndexById.put(R.layout.layout_isotope_geochemistry, LAYOUT_LAYOUTISOTOPEGEOCHEMISTRY);
        layoutIndexById.put(R.layout.layout_laugh_out_loud, LAYOUT_LAYOUTLAUGHOUTLOUD);
        layoutIndexById.put(R.layout.layout_leftover_material, LAYOUT_LAYOUTLEFTOVERMATERIAL);
        layoutIndexById.put(R.layout.layout_lower_egypt, LAYOUT_LAYOUTLOWEREGYPT);
        layoutIndexById.put(R.layout.layout_magnetic_bearing, LAYOUT_LAYOUTMAGNETICBEARING);
        layoutIndexById.put(R.layout.layout_marvel_at, LAYOUT_LAYOUTMARVELAT);
        layoutIndexById.put(R.layout.layout_on_the_track_of, LAYOUT_LAYOUTONTHETRACKOF);
        layoutIndexById.put(R.layout.layout_polish_off, LAYOUT_LAYOUTPOLISHOFF);
        layoutIndexById.put(R.layout.layout_pray_for, LAYOUT_LAYOUTPRAYFOR);
        layoutIndexById.put(R.layout.layout_red_carpet, LAYOUT_LAYOUTREDCARPET);
        layoutIndexById.put(R.layout.layout_reveal_all, LAYOUT_LAYOUTREVEALALL);
        layoutIndexById.put(R.layout.layout_science_laboratory, LAYOUT_LAYOUTSCIENCELABORATORY);
        layoutIndexById.put(R.layout.layout_taro_aso, LAYOUT_LAYOUTTAROASO);
        layoutIndexById.put(R.layout.layout_uneven_surface, LAYOUT_LAYOUTUNEVENSURFACE);
        layoutIndexById.put(R.layout.layout_volunteer_services, LAYOUT_LAYOUTVOLUNTEERSERVICES);
        layoutIndexById.put(R.layout.layout_work_efficiency, LAYOUT_LAYOUTWORKEFFICIENCY);
        layoutIndexById.put(R.layout.marine_biologist, LAYOUT_MARINEBIOLOGIST);
        layoutIndexById.put(R.layout.old_fellow, LAYOUT_OLDFELLOW);
        layoutIndexById.put(R.layout.pressure_test, LAYOUT_PRESSURETEST);
        layoutIndexById.put(R.layout.project_documentation, LAYOUT_PROJECTDOCUMENTATION);
        layoutIndexById.put(R.layout.service_routine, LAYOUT_SERVICEROUTINE);
        layoutIndexById.put(R.layout.soul_mate, LAYOUT_SOULMATE);
        layoutIndexById.put(R.layout.specialize_in, LAYOUT_SPECIALIZEIN);
        layoutIndexById.put(R.layout.sweet_words, LAYOUT_SWEETWORDS);
        layoutIndexById.put(R.layout.symptom_complex, LAYOUT_SYMPTOMCOMPLEX);
        layoutIndexById.put(R.layout.up_to_the_handle, LAYOUT_UPTOTHEHANDLE);
        layoutIndexById.put(R.layout.vacant_room, LAYOUT_VACANTROOM);
        layoutIndexById.put(R.layout.video_clip, LAYOUT_VIDEOCLIP);
        layoutIndexById.put(R.layout.what_a_pity, LAYOUT_WHATAPITY);
        layoutIndexById.put(R.layout.white_knight, LAYOUT_WHITEKNIGHT);
        // The last put gives index 100; with the 99 above it, the table holds one entry per index
        // constant.
        layoutIndexById.put(R.layout.data_binding_base, LAYOUT_DATABINDINGBASE);
    }

    // Creates the binding for the layouts indexed 1 to 50.
    public static ViewDataBinding createLayoutBinder(DataBindingComponent mapper, View view, int localizedLayoutId, Object tag) {
        // localizedLayoutId is the dense index, not the resource id; callers translate through
        // layoutIndexById first, as getDataBinder does.
        switch(localizedLayoutId) {
            // Index 1. Each case here follows one pattern: compare the layout's expected root tag
            // literal with tag, build its binding on a match, otherwise throw. Because equals is
            // called on the literal, a null or non-String tag simply fails the test and reaches
            // the throw; this matters for direct callers, since getDataBinder already rejects a
            // null tag.
            case  LAYOUT_ACTIVITYACCOMPLISHNOTHING: {
                if ("layout/activity_accomplish_nothing_0".equals(tag)) {
                    return new BannerPageBinding(mapper, view);
                }
                // The message is assembled by StringBuilderFactory.concat from the received tag
                // and this fixed text, so the exception reports the actual tag value; every throw
                // in this file passes the same two arguments in the same order.
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for activity_accomplish_nothing is invalid. Received: "));
            }
            // Index 2, registered with index 1 in one LayoutIdMap call; the literal tested here
            // must stay identical to the tag string passed there, or getLayoutId and this check
            // would disagree about the layout.
            case  LAYOUT_ACTIVITYAPPLICATIONICON: {
                if ("layout/activity_application_icon_0".equals(tag)) {
                    return new HomeFragmentBinding2(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for activity_application_icon is invalid. Received: "));
            }
            // Index 3. Once layoutIndexById has picked this case, only this one literal is
            // accepted; a mismatched tag is never tried against other layouts.
            case  LAYOUT_ACTIVITYBUILDINGSITE: {
                if ("layout/activity_building_site_0".equals(tag)) {
                    return new CheckableRowBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for activity_building_site is invalid. Received: "));
            }
            // Index 4: (4 - 1) / 50 = 0 in getDataBinder, which is why this case sits in
            // createLayoutBinder.
            case  LAYOUT_ACTIVITYCEASEFROM: {
                if ("layout/activity_cease_from_0".equals(tag)) {
                    return new ReliefCardBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for activity_cease_from is invalid. Received: "));
            }
            // Index 5. Like most cases it uses the binding's two-argument constructor, so any view
            // lookup happens inside that class; only housing_estate here and what_a_pity in
            // getDataBinder do the lookup in this file.
            case  LAYOUT_ACTIVITYCOMPARISONTEST: {
                if ("layout/activity_comparison_test_0".equals(tag)) {
                    return new RecyclerButtonBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for activity_comparison_test is invalid. Received: "));
            }
            // Index 6. SearchListBinding here and SearchInputBinding at index 15 are different
            // classes for different layouts.
            case  LAYOUT_ACTIVITYCONFRONTWITH: {
                if ("layout/activity_confront_with_0".equals(tag)) {
                    return new SearchListBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for activity_confront_with is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYCRUISECONTROL: {
                if ("layout/activity_cruise_control_0".equals(tag)) {
                    return new SessionPanelBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for activity_cruise_control is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYCULTURALCONTEXT: {
                if ("layout/activity_cultural_context_0".equals(tag)) {
                    return new HomeDetailBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for activity_cultural_context is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYDECLARATIONOFWAR: {
                if ("layout/activity_declaration_of_war_0".equals(tag)) {
                    return new ShadowLayoutBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for activity_declaration_of_war is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYDEFENSEMECHANISM: {
                if ("layout/activity_defense_mechanism_0".equals(tag)) {
                    return new IndicatorBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for activity_defense_mechanism is invalid. Received: "));
            }
            // Index 11. layout_eukaryotic_cell at index 63 is a separate resource with its own tag
            // and binding class, so the two similarly named layouts never reach each other's case.
            case  LAYOUT_ACTIVITYEUKARYOTICCELL: {
                if ("layout/activity_eukaryotic_cell_0".equals(tag)) {
                    return new EditProfileBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for activity_eukaryotic_cell is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYEXPERIENCEIN: {
                if ("layout/activity_experience_in_0".equals(tag)) {
                    return new ShapeTextViewsBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for activity_experience_in is invalid. Received: "));
            }
            // Index 13; here both the tag literal and the binding class carry the layout's name.
            case  LAYOUT_ACTIVITYGROUPVELOCITY: {
                if ("layout/activity_group_velocity_0".equals(tag)) {
                    return new ActivityGroupVelocityBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for activity_group_velocity is invalid. Received: "));
            }
            // Index 14. EditFormBinding3 here and EditProfileBinding at index 11 are distinct
            // classes.
            case  LAYOUT_ACTIVITYHOLDFORTH: {
                if ("layout/activity_hold_forth_0".equals(tag)) {
                    return new EditFormBinding3(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for activity_hold_forth is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYHOMOGENEOUSDISTRIBUTION: {
                if ("layout/activity_homogeneous_distribution_0".equals(tag)) {
                    return new SearchInputBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for activity_homogeneous_distribution is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYJUGGLEWITH: {
                if ("layout/activity_juggle_with_0".equals(tag)) {
                    return new RefreshPageBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for activity_juggle_with is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYLOOKSTRANGE: {
                if ("layout/activity_look_strange_0".equals(tag)) {
                    return new IndicatorPagerBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for activity_look_strange is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYMOTORTRICYCLE: {
                if ("layout/activity_motor_tricycle_0".equals(tag)) {
                    return new MainContentBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for activity_motor_tricycle is invalid. Received: "));
            }
            // Index 19. DetailPageBinding is also returned for project_documentation at index 89,
            // so a change to that class affects both layouts.
            case  LAYOUT_ACTIVITYNOTREDAMEDEPARIS: {
                if ("layout/activity_notre_dame_de_paris_0".equals(tag)) {
                    return new DetailPageBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for activity_notre_dame_de_paris is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYPLEDGEOFALLEGIANCE: {
                if ("layout/activity_pledge_of_allegiance_0".equals(tag)) {
                    return new GridPanelBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for activity_pledge_of_allegiance is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYRINGLASER: {
                if ("layout/activity_ring_laser_0".equals(tag)) {
                    return new ArticleCardBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for activity_ring_laser is invalid. Received: "));
            }
            // Index 22. EmptyFrameBinding is returned for this layout only.
            case  LAYOUT_ACTIVITYSAINTSEIYA: {
                if ("layout/activity_saint_seiya_0".equals(tag)) {
                    return new EmptyFrameBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for activity_saint_seiya is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYSECURECOMMUNICATION: {
                if ("layout/activity_secure_communication_0".equals(tag)) {
                    return new ButtonPanelBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for activity_secure_communication is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYSEMICONDUCTORLASER: {
                if ("layout/activity_semiconductor_laser_0".equals(tag)) {
                    return new TopicBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for activity_semiconductor_laser is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYSMALLMOLECULE: {
                if ("layout/activity_small_molecule_0".equals(tag)) {
                    return new CharcoalDetailBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for activity_small_molecule is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYTUGOFWAR: {
                if ("layout/activity_tug_of_war_0".equals(tag)) {
                    return new ProfileTabsBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for activity_tug_of_war is invalid. Received: "));
            }
            // Index 27. RefreshListBinding6 here, RefreshListBinding2 at index 43,
            // RefreshListBinding4 at index 47 and RefreshListBinding at index 46 are separate
            // classes; their trailing numbers do not follow the indices.
            case  LAYOUT_ACTIVITYURBANSPRAWL: {
                if ("layout/activity_urban_sprawl_0".equals(tag)) {
                    return new RefreshListBinding6(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for activity_urban_sprawl is invalid. Received: "));
            }
            // Index 28, the last activity_ layout: (28 - 1) / 50 = 0.
            case  LAYOUT_ACTIVITYWANDERABOUT: {
                if ("layout/activity_wander_about_0".equals(tag)) {
                    return new ActivityWanderAboutBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for activity_wander_about is invalid. Received: "));
            }
            // Index 29, the first layout whose resource name has no activity_ prefix; the prefix
            // plays no part in dispatch, only the index does.
            case  LAYOUT_ADDITIONPROCESS: {
                if ("layout/addition_process_0".equals(tag)) {
                    return new ShapeFormBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for addition_process is invalid. Received: "));
            }
            case  LAYOUT_AUTHORISEDREPRESENTATIVE: {
                if ("layout/authorised_representative_0".equals(tag)) {
                    return new FooterBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for authorised_representative is invalid. Received: "));
            }
            case  LAYOUT_AWFULWEATHER: {
                if ("layout/awful_weather_0".equals(tag)) {
                    return new ImageTextBinding2(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for awful_weather is invalid. Received: "));
            }
            case  LAYOUT_CONNECTIVETISSUE: {
                if ("layout/connective_tissue_0".equals(tag)) {
                    return new FrameTextBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for connective_tissue is invalid. Received: "));
            }
            case  LAYOUT_CONSECUTIVEDAYS: {
                if ("layout/consecutive_days_0".equals(tag)) {
                    return new TitleBarBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for consecutive_days is invalid. Received: "));
            }
            case  LAYOUT_DESCRIPTIVEPROSE: {
                if ("layout/descriptive_prose_0".equals(tag)) {
                    return new LoadingBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for descriptive_prose is invalid. Received: "));
            }
            case  LAYOUT_DISMISSFROM: {
                if ("layout/dismiss_from_0".equals(tag)) {
                    return new ShapeTextPairBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for dismiss_from is invalid. Received: "));
            }
            case  LAYOUT_ENTREPRENEURIALMANAGEMENT: {
                if ("layout/entrepreneurial_management_0".equals(tag)) {
                    return new HomePageBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for entrepreneurial_management is invalid. Received: "));
            }
            case  LAYOUT_EPISODICMEMORY: {
                if ("layout/episodic_memory_0".equals(tag)) {
                    return new TextPairBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for episodic_memory is invalid. Received: "));
            }
            // Index 38. PlaceholderBinding is also returned for data_binding_base at index 100,
            // which is handled in getDataBinder instead.
            case  LAYOUT_ESSENTIALDIFFERENCE: {
                if ("layout/essential_difference_0".equals(tag)) {
                    return new PlaceholderBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for essential_difference is invalid. Received: "));
            }
            case  LAYOUT_EXPELFROM: {
                if ("layout/expel_from_0".equals(tag)) {
                    return new LinearTextBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for expel_from is invalid. Received: "));
            }
            // Index 40, the first fragment_ layout; fragment layouts go through the same tag check
            // as activity layouts.
            case  LAYOUT_FRAGMENTACQUIESCEIN: {
                if ("layout/fragment_acquiesce_in_0".equals(tag)) {
                    return new SwipeListBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for fragment_acquiesce_in is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTBEIJINGZOO: {
                if ("layout/fragment_beijing_zoo_0".equals(tag)) {
                    return new RefreshRecyclerBinding2(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for fragment_beijing_zoo is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTDESIGNGUIDELINE: {
                if ("layout/fragment_design_guideline_0".equals(tag)) {
                    return new DotPanelBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for fragment_design_guideline is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTMANGANESEOXIDE: {
                if ("layout/fragment_manganese_oxide_0".equals(tag)) {
                    return new RefreshListBinding2(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for fragment_manganese_oxide is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTNEWZEALAND: {
                if ("layout/fragment_new_zealand_0".equals(tag)) {
                    return new TitledRefreshBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for fragment_new_zealand is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTOBJECTIVELENS: {
                if ("layout/fragment_objective_lens_0".equals(tag)) {
                    return new AvatarBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for fragment_objective_lens is invalid. Received: "));
            }
            // Index 46, the layout that gets the RefreshListBinding class without a number suffix.
            case  LAYOUT_FRAGMENTPROACTIVEFISCALPOLICY: {
                if ("layout/fragment_proactive_fiscal_policy_0".equals(tag)) {
                    return new RefreshListBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for fragment_proactive_fiscal_policy is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTRADIUSOFGYRATION: {
                if ("layout/fragment_radius_of_gyration_0".equals(tag)) {
                    return new RefreshListBinding4(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for fragment_radius_of_gyration is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTRECKLESSDRIVING: {
                if ("layout/fragment_reckless_driving_0".equals(tag)) {
                    return new WebDotBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for fragment_reckless_driving is invalid. Received: "));
            }
            // Index 49, the last case in this switch that only checks the tag and constructs;
            // index 50 below does more work inline.
            case  LAYOUT_FRIENDLYFIRE: {
                if ("layout/friendly_fire_0".equals(tag)) {
                    return new ShapeImageBinding(mapper, view);
                }
                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for friendly_fire is invalid. Received: "));
            }
            // Index 50, the last of group 0: (50 - 1) / 50 = 0. Unlike the cases above, the
            // binding's views are looked up and its tags set right here rather than inside a
            // two-argument constructor.
            case  LAYOUT_HOUSINGESTATE: {
                // The test is inverted so a mismatch throws first and the rest of the block can
                // assume the tag is correct.
                if (!"layout/housing_estate_0".equals(tag)) {
                    throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for housing_estate is invalid. Received: "));
                }
                // Holds the looked-up views; it is assigned inside the first constructor argument
                // so the later arguments can index the same array.
                Object[] bindings;
                // mapBindings is asked for 5 slots using PotteryBannerBinding.VIEW_IDS. Java
                // evaluates arguments left to right, so the assignment in the first argument
                // happens before bindings[3], [4], [0] and [1] are read. The casts fix the slot
                // types: 0 a ConstraintLayout, 1 and 2 TextViews, 3 a Banner, 4 a
                // PotteryAndPorcelain, and a view of another type in a slot throws
                // ClassCastException here. Arguments follow the constructor's order, slot 2 first
                // and slot 0 fourth.
                PotteryBannerBinding potteryBannerBinding = new PotteryBannerBinding(mapper, view,
                        (TextView) (bindings = ViewDataBinding.mapBindings(view, 5, PotteryBannerBinding.VIEW_IDS))[2],
                        (Banner) bindings[3], (PotteryAndPorcelain) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
                // -1L has all 64 bits set; the value is replaced inside the synchronized block
                // below before requestRebind runs.
                potteryBannerBinding.dirtyFlags = -1L;
                // The tag on contentLayout is cleared only after the tag check above, which
                // already compared the value getDataBinder captured.
                potteryBannerBinding.contentLayout.setTag(null);
                // setRootTag stores this binding on view so later lookups from the root view find
                // this same instance; the what_a_pity case in getDataBinder does the same step
                // with an explicit view.setTag(R.id.dataBinding, ...).
                potteryBannerBinding.setRootTag(view);
                // Mark every binding dirty, then schedule a rebind.
                synchronized (potteryBannerBinding) {
                    // Written while holding the binding instance's monitor, so it is ordered with
                    // any other code that synchronizes on this binding; 1L leaves only the lowest
                    // bit set.
                    potteryBannerBinding.dirtyFlags = 1L;
                }
                // requestRebind asks the binding to evaluate its expressions later rather than
                // inside this call, so the binding is returned before that has happened.
                potteryBannerBinding.requestRebind();
                return potteryBannerBinding;
            }
            // Indices outside 1 to 50, including 0 and the group-1 indices 51 to 100, fall here
            // and get null. getDataBinder never sends those, but a direct caller passing a raw
            // resource id instead of an index would also land here and get null rather than an
            // exception.
            default:
                return null;
        }
    }

    /**
     * Returns a new list on each call holding one fresh instance of the data binding library's
     * base-adapters mapper, so the runtime consults that mapper alongside this one.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single entry added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a single-root layout. The resource id is first turned into a dense index; 0 means
     * this mapper does not know the layout and the method returns null so other mappers can be
     * tried. A known layout must have a tagged root view, and the index then selects one of two
     * groups of fifty.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, which is why no layout gets index 0.
        // Example: R.layout.video_clip gives 97, while a resource id this mapper never registered
        // gives 0.
        int localizedLayoutId = layoutIndexById.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root view's tag carries the layout tag string; it is read once and reused by
            // every comparison below, including those in createLayoutBinder.
            final Object tag = view.getTag();
            // A known layout whose root has no tag is treated as an error rather than as an
            // unknown layout, so the caller gets an exception instead of null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Integer division splits the indices into groups of fifty: index 1 gives 0 / 50 = 0,
            // index 50 gives 49 / 50 = 0, index 51 gives 50 / 50 = 1 and index 100 gives 99 / 50 =
            // 1. Subtracting 1 first keeps 50 and 100 in the lower group of their fifty. Only
            // groups 0 and 1 have cases, which covers indices 1 to 100.
            switch((localizedLayoutId - 1) / 50) {
                case 0: {
                    // Group 0, indices 1 to 50, is built by createLayoutBinder with the same index
                    // and tag, so its tag checks and exceptions come from there.
                    return createLayoutBinder(mapper, view, localizedLayoutId, tag);
                }
                case 1: {
                    // Group 1, indices 51 to 100, is matched on the full index again, not on the
                    // group number.
                    switch(localizedLayoutId) {
                        // Index 51: (51 - 1) / 50 = 1. Each case in this inner switch uses the
                        // same compare, build or throw pattern as createLayoutBinder.
                        case  LAYOUT_INTEGRALTRANSFORM: {
                            if ("layout/integral_transform_0".equals(tag)) {
                                return new SimpleListBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for integral_transform is invalid. Received: "));
                        }
                        case  LAYOUT_INVITEPUBLICBIDDING: {
                            if ("layout/invite_public_bidding_0".equals(tag)) {
                                return new ContentTextBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for invite_public_bidding is invalid. Received: "));
                        }
                        // Index 53. LearnerRatingBinding is returned for this layout only.
                        case  LAYOUT_ITEMFEEDERLINE: {
                            if ("layout/item_feeder_line_0".equals(tag)) {
                                return new LearnerRatingBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for item_feeder_line is invalid. Received: "));
                        }
                        case  LAYOUT_ITEMWANNALIVE: {
                            if ("layout/item_wanna_live_0".equals(tag)) {
                                return new PlayerControlBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for item_wanna_live is invalid. Received: "));
                        }
                        case  LAYOUT_LAYOUTACTACCORDINGLY: {
                            if ("layout/layout_act_accordingly_0".equals(tag)) {
                                return new EmptyStateBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for layout_act_accordingly is invalid. Received: "));
                        }
                        case  LAYOUT_LAYOUTANYWHEREYOUGO: {
                            if ("layout/layout_anywhere_you_go_0".equals(tag)) {
                                return new ImageOnlyBinding2(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for layout_anywhere_you_go is invalid. Received: "));
                        }
                        // Index 57; the binding class carries the layout's own name.
                        case  LAYOUT_LAYOUTBITEANDSUP: {
                            if ("layout/layout_bite_and_sup_0".equals(tag)) {
                                return new LayoutBiteAndSupBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for layout_bite_and_sup is invalid. Received: "));
                        }
                        case  LAYOUT_LAYOUTBROMINEWATER: {
                            if ("layout/layout_bromine_water_0".equals(tag)) {
                                return new ConfirmDialogBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for layout_bromine_water is invalid. Received: "));
                        }
                        case  LAYOUT_LAYOUTCAPETOWN: {
                            if ("layout/layout_cape_town_0".equals(tag)) {
                                return new ReaderThemeBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for layout_cape_town is invalid. Received: "));
                        }
                        // Index 60. ItemCourseDetailBinding is also returned for
                        // layout_indirect_material at index 68, so a change to that class affects
                        // both layouts.
                        case  LAYOUT_LAYOUTCONSISTENTPOLICY: {
                            if ("layout/layout_consistent_policy_0".equals(tag)) {
                                return new ItemCourseDetailBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for layout_consistent_policy is invalid. Received: "));
                        }
                        case  LAYOUT_LAYOUTCOORDINATIONFUNCTION: {
                            if ("layout/layout_coordination_function_0".equals(tag)) {
                                return new TripleTextBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for layout_coordination_function is invalid. Received: "));
                        }
                        case  LAYOUT_LAYOUTDEVIANTBEHAVIOR: {
                            if ("layout/layout_deviant_behavior_0".equals(tag)) {
                                return new DueForDetailBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for layout_deviant_behavior is invalid. Received: "));
                        }
                        // Index 63, a different resource from activity_eukaryotic_cell at index 11
                        // despite the similar name; each has its own tag and binding class.
                        case  LAYOUT_LAYOUTEUKARYOTICCELL: {
                            if ("layout/layout_eukaryotic_cell_0".equals(tag)) {
                                return new ImageStripBinding2(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for layout_eukaryotic_cell is invalid. Received: "));
                        }
                        // Index 64. ImageStripBinding here and ImageStripBinding2 at index 63 are
                        // separate classes; the trailing number does not follow the index order.
                        case  LAYOUT_LAYOUTGAUSSELIMINATION: {
                            if ("layout/layout_gauss_elimination_0".equals(tag)) {
                                return new ImageStripBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for layout_gauss_elimination is invalid. Received: "));
                        }
                        case  LAYOUT_LAYOUTGIVEPERMISSION: {
                            if ("layout/layout_give_permission_0".equals(tag)) {
                                return new SwipeListBinding4(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for layout_give_permission is invalid. Received: "));
                        }
                        case  LAYOUT_LAYOUTHYDROLOGICDATA: {
                            if ("layout/layout_hydrologic_data_0".equals(tag)) {
                                return new RecyclerRefreshBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for layout_hydrologic_data is invalid. Received: "));
                        }
                        case  LAYOUT_LAYOUTINCIDENTALMUSIC: {
                            if ("layout/layout_incidental_music_0".equals(tag)) {
                                return new ConstraintCardBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for layout_incidental_music is invalid. Received: "));
                        }
                        // Index 68, sharing its binding class with index 60; each case constructs
                        // its own new instance.
                        case  LAYOUT_LAYOUTINDIRECTMATERIAL: {
                            if ("layout/layout_indirect_material_0".equals(tag)) {
                                return new ItemCourseDetailBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for layout_indirect_material is invalid. Received: "));
                        }
                        case  LAYOUT_LAYOUTINFILTRATIONTHEORY: {
                            if ("layout/layout_infiltration_theory_0".equals(tag)) {
                                return new ToolbarGuidelineBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for layout_infiltration_theory is invalid. Received: "));
                        }
                        case  LAYOUT_LAYOUTISOTOPEGEOCHEMISTRY: {
                            if ("layout/layout_isotope_geochemistry_0".equals(tag)) {
                                return new CardSectionBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for layout_isotope_geochemistry is invalid. Received: "));
                        }
                        case  LAYOUT_LAYOUTLAUGHOUTLOUD: {
                            if ("layout/layout_laugh_out_loud_0".equals(tag)) {
                                return new RoundedImageBinding2(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for layout_laugh_out_loud is invalid. Received: "));
                        }
                        case  LAYOUT_LAYOUTLEFTOVERMATERIAL: {
                            if ("layout/layout_leftover_material_0".equals(tag)) {
                                return new ItemTitleBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for layout_leftover_material is invalid. Received: "));
                        }
                        case  LAYOUT_LAYOUTLOWEREGYPT: {
                            if ("layout/layout_lower_egypt_0".equals(tag)) {
                                return new ProfileDetailBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for layout_lower_egypt is invalid. Received: "));
                        }
                        case  LAYOUT_LAYOUTMAGNETICBEARING: {
                            if ("layout/layout_magnetic_bearing_0".equals(tag)) {
                                return new ListHeaderBinding2(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for layout_magnetic_bearing is invalid. Received: "));
                        }
                        case  LAYOUT_LAYOUTMARVELAT: {
                            if ("layout/layout_marvel_at_0".equals(tag)) {
                                return new DueItemBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for layout_marvel_at is invalid. Received: "));
                        }
                        case  LAYOUT_LAYOUTONTHETRACKOF: {
                            if ("layout/layout_on_the_track_of_0".equals(tag)) {
                                return new ItemCardBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for layout_on_the_track_of is invalid. Received: "));
                        }
                        case  LAYOUT_LAYOUTPOLISHOFF: {
                            if ("layout/layout_polish_off_0".equals(tag)) {
                                return new DetailPageBinding2(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for layout_polish_off is invalid. Received: "));
                        }
                        case  LAYOUT_LAYOUTPRAYFOR: {
                            if ("layout/layout_pray_for_0".equals(tag)) {
                                return new TitleShapeBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for layout_pray_for is invalid. Received: "));
                        }
                        case  LAYOUT_LAYOUTREDCARPET: {
                            if ("layout/layout_red_carpet_0".equals(tag)) {
                                return new ResultItemBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for layout_red_carpet is invalid. Received: "));
                        }
                        case  LAYOUT_LAYOUTREVEALALL: {
                            if ("layout/layout_reveal_all_0".equals(tag)) {
                                return new RatingInfoBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for layout_reveal_all is invalid. Received: "));
                        }
                        // Index 81, whose binding class LayoutScienceLaboratoryBinding carries the
                        // layout's own name.
                        case  LAYOUT_LAYOUTSCIENCELABORATORY: {
                            if ("layout/layout_science_laboratory_0".equals(tag)) {
                                return new LayoutScienceLaboratoryBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for layout_science_laboratory is invalid. Received: "));
                        }
                        case  LAYOUT_LAYOUTTAROASO: {
                            if ("layout/layout_taro_aso_0".equals(tag)) {
                                return new SingleTextButtonBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for layout_taro_aso is invalid. Received: "));
                        }
                        case  LAYOUT_LAYOUTUNEVENSURFACE: {
                            if ("layout/layout_uneven_surface_0".equals(tag)) {
                                return new RowGroupBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for layout_uneven_surface is invalid. Received: "));
                        }
                        case  LAYOUT_LAYOUTVOLUNTEERSERVICES: {
                            if ("layout/layout_volunteer_services_0".equals(tag)) {
                                return new ItemCommunityBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for layout_volunteer_services is invalid. Received: "));
                        }
                        case  LAYOUT_LAYOUTWORKEFFICIENCY: {
                            if ("layout/layout_work_efficiency_0".equals(tag)) {
                                return new TitleFrameBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for layout_work_efficiency is invalid. Received: "));
                        }
                        case  LAYOUT_MARINEBIOLOGIST: {
                            if ("layout/marine_biologist_0".equals(tag)) {
                                return new ToolbarBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for marine_biologist is invalid. Received: "));
                        }
                        case  LAYOUT_OLDFELLOW: {
                            if ("layout/old_fellow_0".equals(tag)) {
                                return new ItemSeekBarBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for old_fellow is invalid. Received: "));
                        }
                        case  LAYOUT_PRESSURETEST: {
                            if ("layout/pressure_test_0".equals(tag)) {
                                return new BannerBinding2(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for pressure_test is invalid. Received: "));
                        }
                        // Index 89, sharing DetailPageBinding with activity_notre_dame_de_paris at
                        // index 19, which is built through createLayoutBinder instead.
                        case  LAYOUT_PROJECTDOCUMENTATION: {
                            if ("layout/project_documentation_0".equals(tag)) {
                                return new DetailPageBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for project_documentation is invalid. Received: "));
                        }
                        // Index 90. GuidelineHeaderBinding is also returned for specialize_in at
                        // index 92.
                        case  LAYOUT_SERVICEROUTINE: {
                            if ("layout/service_routine_0".equals(tag)) {
                                return new GuidelineHeaderBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for service_routine is invalid. Received: "));
                        }
                        case  LAYOUT_SOULMATE: {
                            if ("layout/soul_mate_0".equals(tag)) {
                                return new TitledListBinding3(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for soul_mate is invalid. Received: "));
                        }
                        // Index 92, the second layout that yields GuidelineHeaderBinding; both
                        // cases check their own tag literal before constructing.
                        case  LAYOUT_SPECIALIZEIN: {
                            if ("layout/specialize_in_0".equals(tag)) {
                                return new GuidelineHeaderBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for specialize_in is invalid. Received: "));
                        }
                        case  LAYOUT_SWEETWORDS: {
                            if ("layout/sweet_words_0".equals(tag)) {
                                return new TitleListBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for sweet_words is invalid. Received: "));
                        }
                        case  LAYOUT_SYMPTOMCOMPLEX: {
                            if ("layout/symptom_complex_0".equals(tag)) {
                                return new TitleListBinding2(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for symptom_complex is invalid. Received: "));
                        }
                        case  LAYOUT_UPTOTHEHANDLE: {
                            if ("layout/up_to_the_handle_0".equals(tag)) {
                                return new TitleRecyclerBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for up_to_the_handle is invalid. Received: "));
                        }
                        case  LAYOUT_VACANTROOM: {
                            if ("layout/vacant_room_0".equals(tag)) {
                                return new FrameLayoutsBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for vacant_room is invalid. Received: "));
                        }
                        case  LAYOUT_VIDEOCLIP: {
                            if ("layout/video_clip_0".equals(tag)) {
                                return new AvatarListBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for video_clip is invalid. Received: "));
                        }
                        // Index 98. Like housing_estate at index 50, this case looks up the
                        // binding's views and sets its tags here instead of relying on a
                        // two-argument constructor.
                        case  LAYOUT_WHATAPITY: {
                            // The inverted test throws on a mismatch first, so everything after it
                            // runs only for the expected tag.
                            if (!"layout/what_a_pity_0".equals(tag)) {
                                throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for what_a_pity is invalid. Received: "));
                            }
                            // Assigned within the first constructor argument, as in the
                            // housing_estate case, so the later arguments can read the same array.
                            Object[] bindings;
                            // mapBindings is asked for 4 slots using
                            // TitledListBinding.sViewsWithIds. The casts fix the slot types: 0 a
                            // ConstraintLayout, 1 and 2 TextViews, 3 a RecyclerView. Arguments run
                            // slot 2, 3, 0, 1 to match the constructor, and a view of another type
                            // in any slot throws ClassCastException here.
                            TitledListBinding titledListBinding = new TitledListBinding(mapper, view,
                                    (TextView) (bindings = ViewDataBinding.mapBindings(view, 4,
                                    TitledListBinding.sViewsWithIds))[2], (RecyclerView) bindings[3],
                                    (ConstraintLayout) bindings[0], (TextView) bindings[1]);
                            // This class names its flag field mDirtyFlags where
                            // PotteryBannerBinding uses dirtyFlags; the -1L written here, all 64
                            // bits set, is replaced in the synchronized block before
                            // requestRebind.
                            titledListBinding.mDirtyFlags = -1L;
                            // Clears the tag on emptyLayout; tag was already read by
                            // getDataBinder, so the comparison above is unaffected.
                            titledListBinding.emptyLayout.setTag(null);
                            // Stores the binding on the root view under R.id.dataBinding, the step
                            // housing_estate performs through setRootTag, so lookups from the view
                            // return this instance.
                            view.setTag(R.id.dataBinding, titledListBinding);
                            // Mark every binding dirty, then schedule a rebind.
                            synchronized (titledListBinding) {
                                // Written under the binding instance's monitor; 1L leaves only the
                                // lowest bit set.
                                titledListBinding.mDirtyFlags = 1L;
                            }
                            // Schedules the binding's expressions to be evaluated later; the
                            // method returns the binding before that happens.
                            titledListBinding.requestRebind();
                            return titledListBinding;
                        }
                        // Index 99: (99 - 1) / 50 = 1. HelpCenterBinding is returned for this
                        // layout only.
                        case  LAYOUT_WHITEKNIGHT: {
                            if ("layout/white_knight_0".equals(tag)) {
                                return new HelpCenterBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for white_knight is invalid. Received: "));
                        }
                        // Index 100, the highest: (100 - 1) / 50 = 1. PlaceholderBinding is also
                        // returned for essential_difference at index 38.
                        case  LAYOUT_DATABINDINGBASE: {
                            if ("layout/data_binding_base_0".equals(tag)) {
                                return new PlaceholderBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(StringBuilderFactory.concat(tag, "The tag for data_binding_base is invalid. Received: "));
                        }
                    }
                    // Every index from 51 to 100 has a case that returns or throws, so this is
                    // reached only if an index in that range is added to layoutIndexById without a
                    // matching case; it then falls through to the null return.
                    break;
                }
            }
        }
        // Reached for index 0, meaning a resource id this mapper does not know, and for any index
        // without a case; the null lets other mappers be tried.
        return null;
    }

    /**
     * Receives several root views for one layout. An empty array returns null before views[0] is
     * touched; for a known layout the first view must be tagged or a RuntimeException is thrown.
     * This method builds no binding itself: every path that does not throw returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        // Checked before views[0] is read, so an empty array yields null instead of
        // ArrayIndexOutOfBoundsException.
        if(views.length == 0) {
            return null;
        }
        // Same translation as the single-view method; 0 marks a layout this mapper does not know.
        int localizedLayoutId = layoutIndexById.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected; the remaining views are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a tag string such as layout/video_clip_0 to its resource id. A null tag
     * and an unknown tag both give 0, so callers cannot tell the two apart from the result.
     */
    @Override
    public final int getLayoutId(String tag) {
        // HashMap would accept a null key, so returning here keeps null from being looked up at
        // all.
        if (tag == null) {
            return 0;
        }
        // If nothing else has touched LayoutIdMap yet, this first reference runs its static
        // initializer, so the tag table is filled on the first getLayoutId call rather than when
        // this class loads.
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        // The null test comes before unboxing; returning tmpVal directly for an unknown tag would
        // throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holds the tag-to-resource-id table in its own class, initialized separately from
     * layoutIndexById; the two must list the same 100 layouts for getLayoutId and getDataBinder to
     * agree.
     */
    public static final class LayoutIdMap {
        /**
         * Keys are root tag strings of the form layout/<name>_0 and values are layout resource
         * ids, the opposite direction to layoutIndexById, which is keyed by resource id.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(99);

        static {
            // Each call receives, in order, a first layout id, the map, that layout's tag, a
            // second layout id and the second tag; the tag literals are the same ones
            // getDataBinder and createLayoutBinder compare against. This call covers indices 1 and
            // 2.
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.activity_accomplish_nothing, layoutIds, "layout/activity_accomplish_nothing_0",
                    R.layout.activity_application_icon, "layout/activity_application_icon_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.activity_building_site, layoutIds, "layout/activity_building_site_0",
                    R.layout.activity_cease_from, "layout/activity_cease_from_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.activity_comparison_test, layoutIds, "layout/activity_comparison_test_0",
                    R.layout.activity_confront_with, "layout/activity_confront_with_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.activity_cruise_control, layoutIds, "layout/activity_cruise_control_0",
                    R.layout.activity_cultural_context, "layout/activity_cultural_context_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.activity_declaration_of_war, layoutIds, "layout/activity_declaration_of_war_0",
                    R.layout.activity_defense_mechanism, "layout/activity_defense_mechanism_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.activity_eukaryotic_cell, layoutIds, "layout/activity_eukaryotic_cell_0",
                    R.layout.activity_experience_in, "layout/activity_experience_in_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.activity_group_velocity, layoutIds, "layout/activity_group_velocity_0",
                    R.layout.activity_hold_forth, "layout/activity_hold_forth_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.activity_homogeneous_distribution, layoutIds, "layout/activity_homogeneous_distribution_0",
                    R.layout.activity_juggle_with, "layout/activity_juggle_with_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.activity_look_strange, layoutIds, "layout/activity_look_strange_0",
                    R.layout.activity_motor_tricycle, "layout/activity_motor_tricycle_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.activity_notre_dame_de_paris, layoutIds, "layout/activity_notre_dame_de_paris_0",
                    R.layout.activity_pledge_of_allegiance, "layout/activity_pledge_of_allegiance_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.activity_ring_laser, layoutIds, "layout/activity_ring_laser_0",
                    R.layout.activity_saint_seiya, "layout/activity_saint_seiya_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.activity_secure_communication, layoutIds, "layout/activity_secure_communication_0",
                    R.layout.activity_semiconductor_laser, "layout/activity_semiconductor_laser_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.activity_small_molecule, layoutIds, "layout/activity_small_molecule_0",
                    R.layout.activity_tug_of_war, "layout/activity_tug_of_war_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.activity_urban_sprawl, layoutIds, "layout/activity_urban_sprawl_0",
                    R.layout.activity_wander_about, "layout/activity_wander_about_0");
            // Indices 29 and 30; the calls run in the same order as the index constants, two per
            // call.
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.addition_process, layoutIds, "layout/addition_process_0",
                    R.layout.authorised_representative, "layout/authorised_representative_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.awful_weather, layoutIds, "layout/awful_weather_0",
                    R.layout.connective_tissue, "layout/connective_tissue_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.consecutive_days, layoutIds, "layout/consecutive_days_0",
                    R.layout.descriptive_prose, "layout/descriptive_prose_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.dismiss_from, layoutIds, "layout/dismiss_from_0",
                    R.layout.entrepreneurial_management, "layout/entrepreneurial_management_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.episodic_memory, layoutIds, "layout/episodic_memory_0",
                    R.layout.essential_difference, "layout/essential_difference_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.expel_from, layoutIds, "layout/expel_from_0",
                    R.layout.fragment_acquiesce_in, "layout/fragment_acquiesce_in_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.fragment_beijing_zoo, layoutIds, "layout/fragment_beijing_zoo_0",
                    R.layout.fragment_design_guideline, "layout/fragment_design_guideline_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.fragment_manganese_oxide, layoutIds, "layout/fragment_manganese_oxide_0",
                    R.layout.fragment_new_zealand, "layout/fragment_new_zealand_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.fragment_objective_lens, layoutIds, "layout/fragment_objective_lens_0",
                    R.layout.fragment_proactive_fiscal_policy, "layout/fragment_proactive_fiscal_policy_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.fragment_radius_of_gyration, layoutIds, "layout/fragment_radius_of_gyration_0",
                    R.layout.fragment_reckless_driving, "layout/fragment_reckless_driving_0");
            // Indices 49 and 50, the last pair of the group handled by createLayoutBinder.
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.friendly_fire, layoutIds, "layout/friendly_fire_0",
                    R.layout.housing_estate, "layout/housing_estate_0");
            // Indices 51 and 52, the first pair of the group handled inside getDataBinder.
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.integral_transform, layoutIds, "layout/integral_transform_0",
                    R.layout.invite_public_bidding, "layout/invite_public_bidding_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.item_feeder_line, layoutIds, "layout/item_feeder_line_0",
                    R.layout.item_wanna_live, "layout/item_wanna_live_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.layout_act_accordingly, layoutIds, "layout/layout_act_accordingly_0",
                    R.layout.layout_anywhere_you_go, "layout/layout_anywhere_you_go_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.layout_bite_and_sup, layoutIds, "layout/layout_bite_and_sup_0",
                    R.layout.layout_bromine_water, "layout/layout_bromine_water_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.layout_cape_town, layoutIds, "layout/layout_cape_town_0",
                    R.layout.layout_consistent_policy, "layout/layout_consistent_policy_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.layout_coordination_function, layoutIds, "layout/layout_coordination_function_0",
                    R.layout.layout_deviant_behavior, "layout/layout_deviant_behavior_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.layout_eukaryotic_cell, layoutIds, "layout/layout_eukaryotic_cell_0",
                    R.layout.layout_gauss_elimination, "layout/layout_gauss_elimination_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.layout_give_permission, layoutIds, "layout/layout_give_permission_0",
                    R.layout.layout_hydrologic_data, "layout/layout_hydrologic_data_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.layout_incidental_music, layoutIds, "layout/layout_incidental_music_0",
                    R.layout.layout_indirect_material, "layout/layout_indirect_material_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.layout_infiltration_theory, layoutIds, "layout/layout_infiltration_theory_0",
                    R.layout.layout_isotope_geochemistry, "layout/layout_isotope_geochemistry_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.layout_laugh_out_loud, layoutIds, "layout/layout_laugh_out_loud_0",
                    R.layout.layout_leftover_material, "layout/layout_leftover_material_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.layout_lower_egypt, layoutIds, "layout/layout_lower_egypt_0",
                    R.layout.layout_magnetic_bearing, "layout/layout_magnetic_bearing_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.layout_marvel_at, layoutIds, "layout/layout_marvel_at_0",
                    R.layout.layout_on_the_track_of, "layout/layout_on_the_track_of_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.layout_polish_off, layoutIds, "layout/layout_polish_off_0",
                    R.layout.layout_pray_for, "layout/layout_pray_for_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.layout_red_carpet, layoutIds, "layout/layout_red_carpet_0",
                    R.layout.layout_reveal_all, "layout/layout_reveal_all_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.layout_science_laboratory, layoutIds, "layout/layout_science_laboratory_0",
                    R.layout.layout_taro_aso, "layout/layout_taro_aso_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.layout_uneven_surface, layoutIds, "layout/layout_uneven_surface_0",
                    R.layout.layout_volunteer_services, "layout/layout_volunteer_services_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.layout_work_efficiency, layoutIds, "layout/layout_work_efficiency_0",
                    R.layout.marine_biologist, "layout/marine_biologist_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.old_fellow, layoutIds, "layout/old_fellow_0",
                    R.layout.pressure_test, "layout/pressure_test_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.project_documentation, layoutIds, "layout/project_documentation_0",
                    R.layout.service_routine, "layout/service_routine_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.soul_mate, layoutIds, "layout/soul_mate_0",
                    R.layout.specialize_in, "layout/specialize_in_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.sweet_words, layoutIds, "layout/sweet_words_0",
                    R.layout.symptom_complex, "layout/symptom_complex_0");
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.up_to_the_handle, layoutIds, "layout/up_to_the_handle_0",
                    R.layout.vacant_room, "layout/vacant_room_0");
            // Indices 97 and 98, the 49th and last paired call: 49 calls cover 98 layouts, leaving
            // two.
            uf55uf58uf45uf53_2.བཏཕམ(R.layout.video_clip, layoutIds, "layout/video_clip_0",
                    R.layout.what_a_pity, "layout/what_a_pity_0");
            // The last two layouts are added on their own instead of in a pair.
            layoutIds.put("layout/white_knight_0", R.layout.white_knight);
            // data_binding_base, index 100, completes the 100 tags that match the 100 entries of
            // layoutIndexById.
            layoutIds.put("layout/data_binding_base_0", R.layout.data_binding_base);
        }
    }
}
