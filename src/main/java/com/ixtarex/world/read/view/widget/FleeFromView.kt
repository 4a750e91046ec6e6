/*
 * Shows the locked-chapter card in the reader: a faded preview of the page text, its coin price
 * (with the struck-through original price on sale), the account balance, pass-card counts, a
 * purchase or unlock button, a pass-card button and a video button. The view is its own
 * LifecycleOwner and moves its registry with window attachment and visibility, so the account and
 * bonus LiveData it observes update it only while it is on screen. Callers fill it with bindPage,
 * which stores the page and sets every field. bindPage calls bindCoinInfo when account data is
 * cached, then applies the night or day palette and the current reading style's text colour. The
 * UnLockAction interface names the purchase, unlock, pass-card and video callbacks a host can set.
 */
package com.ixtarex.world.read.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.databinding.DataBindingUtil

import app.book.ui.FleeFromClickAction
import app.book.ui.FleeFromViewAction
import app.book.ui.FleeFromViewToggleAction
import app.callbacks.ActionFunction
import app.callbacks.HomeActionHandler
import app.config.BookUnlockManager
import app.databinding.ProfileBindingBase
import app.profile.actions.MenuClickListener
import app.profile.provider.IncomingInspection
import app.progress.ReadPaints as DensityUtils
import app.progress.PageStyles
import app.progress.SchoolAdministration
import app.util.ResourceHelper
import app.util.StringUtils
import app.click.ClickBinder
import app.util.ResourceUtils
import app.extensions.ViewUtils

import com.ixtarex.world.R
import com.ixtarex.world.model.SeedlingNursery
import com.ixtarex.world.model.ShuttleCar
import com.ixtarex.world.util_code.ContextProvider
import com.ixtarex.world.util_code.DensityUtil
import com.ixtarex.world.util_code.SpanUtils

@SuppressLint("SetTextI18n")
class FleeFromView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = defaultFlag
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleOwner {

    /**
     * Starts in INITIALIZED. Only the attach, detach and window-visibility callbacks below move
     * it, and the lifecycle property hands it to the LiveData observers.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout. It is declared before the init block that uses it, because Kotlin runs
     * property initializers and init blocks in source order.
     */
    val binding: ProfileBindingBase =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_polish_off, this, true)
    /**
     * Null until a host sets it, through setChapterUnLockAction or directly.
     */
    var unLockAction: UnLockAction? = null
    /**
     * The page last passed to bindPage; null before the first call.
     */
    var currentPage: SeedlingNursery? = null

    companion object {
        const val defaultFlag = 0
    }

    /**
     * Runs once per instance. It sets icons, wires each clickable view to an action object that
     * carries this view and a numeric code, starts observing account and bonus state and builds
     * the terms hint.
     */
    init {
        binding.apply {
            // Icons are looked up by resource name; bindPage later swaps bonusCanNotLockIv to its
            // night arrow when night mode is on.
            ViewUtils.setDrawableByName(saleIcon, "sale_icon", 0, 0)
            ViewUtils.setDrawableByName(bonusCanNotLockIv, "bonus_can_not_lock_arrow", 0, 0)
            ViewUtils.setDrawableByName(readPassCard, "read_pass_card", 0, 0)
            ViewUtils.setDrawableByName(specialPassCard, "special_pass_card", 0, 0)

            // One action class serves several views, and the second argument tells them apart:
            // FleeFromClickAction code 0 is for purchase and code 1 for bonusCanNotLockText.
            ClickBinder.bind(balance, ActionFunction(9))
            ClickBinder.bind(passCardTitle, HomeActionHandler(10))
            ClickBinder.bind(autoUnLock, FleeFromViewToggleAction(this@FleeFromView, 0))
            ClickBinder.bind(purchase, FleeFromClickAction(this@FleeFromView, 0))
            ClickBinder.bind(usePassCard, FleeFromViewAction(this@FleeFromView, 1))
            ClickBinder.bind(btnVideoUnlock, FleeFromViewToggleAction(this@FleeFromView, 1))
            ClickBinder.bind(bonusCanNotLockText, FleeFromClickAction(this@FleeFromView, 1))
            // Both observers use this view as their LifecycleOwner, so updates arrive only while
            // the window is visible (STARTED or later) and stop when the view is detached, which
            // removes them until the view is attached again.
            IncomingInspection.accountInfoLiveData.observe(this@FleeFromView, FleeFromViewAction(this@FleeFromView, 2))
            SchoolAdministration.bonusUnlocked.observe(
                this@FleeFromView,
                FleeFromViewToggleAction(this@FleeFromView, 2)
            )

            // The root gets its own click action, FleeFromViewAction code 0, separate from the
            // inner buttons.
            ClickBinder.bind(root, FleeFromViewAction(this@FleeFromView, 0))

            // Transparent highlight and hint colours keep a tap on the link in tagView from
            // drawing a visible highlight.
            tagView.highlightColor = Color.TRANSPARENT
            tagView.setHintTextColor(Color.TRANSPARENT)

            // Builds the terms hint: the hint string, a line break, then the words "online
            // service" as a click span in the primary colour handled by MenuClickListener code 1,
            // followed by a zero-width space that adds no visible text.
            SpanUtils.with(tagView)
                .append(ResourceUtils.getString(R.string.privacy_terms_hint))
                .appendLine()
                .setFontStyle(2)
                .setFontSize(5)
                .append("online service")
                .setClickSpan(ResourceUtils.getColor(R.color.colorPrimary), MenuClickListener(1))
                .append("\u200B")
                .create()
        }
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Dropping to CREATED makes the observers inactive. LiveData delivers again only after
        // onWindowVisibilityChanged reports VISIBLE and raises the state to STARTED or later.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED)
        // Removing before observing keeps exactly one pair of observers. The pair added in init is
        // replaced on the first attach, and a repeated attach does not add a second pair that
        // would run every update twice.
        IncomingInspection.accountInfoLiveData.removeObservers(this)
        SchoolAdministration.bonusUnlocked.removeObservers(this)
        IncomingInspection.accountInfoLiveData.observe(this, FleeFromViewAction(this, 2))
        SchoolAdministration.bonusUnlocked.observe(this, FleeFromViewToggleAction(this, 2))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching removes the observers; attaching the same instance again registers them anew.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED)
        // The registry only goes down to CREATED, never DESTROYED, so LiveData would not drop
        // these observers on its own; they are removed here by hand.
        IncomingInspection.accountInfoLiveData.removeObservers(this)
        SchoolAdministration.bonusUnlocked.removeObservers(this)
    }

    /**
     * Events are sent in pairs, so the state ends at RESUMED when the window is VISIBLE and at
     * CREATED when it is GONE or INVISIBLE; any other value leaves the state alone.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        val lifecycle = lifecycleRegistry
        when (visibility) {
            VISIBLE -> {
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }

            GONE, INVISIBLE -> {
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }

            else -> {}
        }
    }

    fun setChapterUnLockAction(chapterUnLockAction: UnLockAction) {
        unLockAction = chapterUnLockAction
    }

    /**
     * Fills the price and unit text and the purchase label. unlockCode is what bindPage gets from
     * SchoolAdministration.checkUnlockCondition: 0 or above labels the button "Unlock this
     * chapter", and -1 or below labels it "Purchase Coins".
     */
    @SuppressLint("SetTextI18n")
    fun bindCoinInfo(unlockCode: Int, page: SeedlingNursery) {
        val coin = page.needCoin.toString()
        // The unit follows the global bonus-unlock flag, not the page: with the flag on, a 30-coin
        // page reads 30 Coins/Bonus.
        val unit = if (SchoolAdministration.isBonusUnlocked) "Coins/Bonus" else "Coins"
        binding.apply {
            ratingView.text = coin
            nameView.text = unit
            // The hint shows unless bonus unlocking is on and the page is neither coin-only nor
            // discounted. With bonus on, onlyCoin false and discount false it is hidden, while a
            // discounted page always shows it.
            ViewUtils.setVisible(
                bonusCanNotLockText,
                !SchoolAdministration.isBonusUnlocked || page.isOnlyCoin || page.isDiscount
            )
            if (unlockCode > -1) {
                purchase.text = "Unlock this chapter"
            } else {
                purchase.text = "Purchase Coins"
            }
            // This method never hides autoUnLock; every call leaves it visible.
            ViewUtils.setVisible(autoUnLock, true)
        }
    }

    /**
     * Fills the whole card for textPage. The page index and count feed only the page counter and
     * the video button. Everything else comes from the page, the cached account, the pass-card
     * LiveData value, the current reading style and night mode.
     */
    fun bindPage(
        textPage: SeedlingNursery, isFirstPage: Boolean?, currentPageIndex: Int, totalPageCount: Int
    ) {
        currentPage = textPage
        binding.apply {
            ratingView.text = textPage.needCoin.toString()
            levelView.text = textPage.title

            val previewContent = textPage.previewContent
            val content: String
            // Null and empty previews both leave the preview blank. Otherwise leading newlines are
            // cut, so "\n\nOnce upon" shows as "Once upon".
            if (previewContent == null || StringUtils.isEmpty(previewContent)) {
                content = ""
            } else {
                // drop the leading line breaks of the preview
                content = previewContent.trimStart('\n')
            }
            numberView.text = content

            // With no cached account, the balance, the unlock code and bindCoinInfo are all
            // skipped, so the purchase label and the bonus hint keep whatever an earlier binding
            // set.
            val userCache = IncomingInspection.accountInfo
            userCache?.apply {
                // Inside this apply, coin and bonus resolve against the account object, which is
                // the innermost receiver.
                balance.text = "Balance: $coin Coins, $bonus Bonus"
                val unlockCode = SchoolAdministration.checkUnlockCondition(
                    textPage.needCoin, textPage.needBonus, textPage.isOnlyCoin, textPage.isDiscount
                )

                bindCoinInfo(unlockCode, textPage)
            }

            val isAutoUnlock = SchoolAdministration.isAutoUnlock(textPage.bookId)
            autoUnLock.isSelected = isAutoUnlock
            // Index 3 of 12 shows "(3/12)".
            val pageCount = "($currentPageIndex/$totalPageCount)"
            extraView.text = pageCount

            // Reads back the text set just above, so the scan runs over the trimmed preview.
            val title = numberView.text.toString()
            try {
                if (!TextUtils.isEmpty(title)) {
                    // enlarge the first letter or digit of the preview
                    var index = -1
                    for (i in 0 until title.length) {
                        if (Character.isLetterOrDigit(title[i])) {
                            index = i
                            break
                        }
                    }

                    // index stays -1 when no character is a letter or digit, for example a preview
                    // of only punctuation, and the text is then left unstyled.
                    if (index >= 0) {
                        val content = SpannableString(title)
                        // 30 sp converted to pixels and rounded: with scaledDensity 2.0 this is
                        // 60.5, truncated to 60 px. The span covers one character, so in "“Hi" it
                        // enlarges the H at index 1.
                        val sizeSpan = AbsoluteSizeSpan(
                            (30 * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
                        )
                        content.setSpan(sizeSpan, index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        numberView.text = content
                    }
                }
            } catch (e: Exception) {
                // Any failure while styling leaves the plain preview in place; the error is only
                // printed.
                e.printStackTrace()
            }

            // The original price is shown struck through, and dateView shows the current needCoin
            // beside it.
            SpanUtils.with(statusView)
                .append(textPage.showOriginalPrice.toString() + " Coins")
                .setStrikethrough()
                .create()
            dateView.text = textPage.needCoin.toString()

            val discount = textPage.isDiscount
            val contentView = coinsLayout
            val headerView = saleLayout
            // Exactly one of the two price rows is visible: the sale row for a discounted page,
            // the plain coins row otherwise.
            if (discount) {
                ViewUtils.setVisible(headerView, true)
                ViewUtils.setVisible(contentView, false)
            } else {
                ViewUtils.setVisible(headerView, false)
                ViewUtils.setVisible(contentView, true)
            }

            // Visible only when isFirstPage is false (null counts as not false) and the page is
            // not the last: index 3 of 10 shows it, and 10 of 10 hides it.
            btnVideoUnlock.setVisibility(if (isFirstPage == false && currentPageIndex < totalPageCount) View.VISIBLE else View.GONE)
            val night = BookUnlockManager.isNightMode
            levelView.setTextColor(getTextColor())
            numberView.setTextColor(getTextColor())
            // The preview copies text size, colour and typeface from the reader's body paint so
            // that it matches the page text.
            numberView.getPaint().setTextSize(DensityUtils.referencePaint().textSize)
            numberView.getPaint().color = DensityUtils.referencePaint().color
            numberView.getPaint().setTypeface(DensityUtils.referencePaint().typeface)
            val titlePaint: TextPaint = numberView.getPaint()
            // A vertical gradient runs from the style's text colour at the top to transparent 190
            // dp down. CLAMP keeps it transparent past that point, so the preview fades out and
            // any text lower than 190 dp is invisible. While the shader is set, the paint takes
            // its colour from the shader rather than from its colour value.
            val shader: Shader = LinearGradient(
                0f,
                0f,
                0f,
                DensityUtil.dp(190f).toFloat(),
                getTextColor(),
                Color.TRANSPARENT,
                Shader.TileMode.CLAMP
            )
            titlePaint.setShader(shader)
            ratingView.setTextColor(getTextColor())

            // Both branches set the same views, so binding again after a mode change repaints all
            // of them. Only the colours and the drawable names, with their night variants, differ.
            if (night) {
                nameView.setTextColor(ResourceUtils.getColor(R.color.color_dialog_title))
                autoUnLock.setTextColor(ResourceUtils.getColor(R.color.color_dialog_title))
                autoUnLock.setCompoundDrawablesWithIntrinsicBounds(
                    ResourceUtils.getDrawable(R.drawable.bonus_night_flag), null, null, null
                )
                cardLayout.shapeDrawableBuilder.setSolidColor(ResourceUtils.getColor(R.color.night_822c28))
                    .clearSolidGradientColors().intoBackground()
                balance.setTextColor(ResourceUtils.getColor(R.color.color_dialog_title))
                subtitleView.setTextColor(ResourceUtils.getColor(R.color.color_dialog_title))
                timeView.setTextColor(ResourceUtils.getColor(R.color.c_282828))
                descView.setTextColor(ResourceUtils.getColor(R.color.c_282828))
                bonusCanNotLockText.shapeDrawableBuilder.setSolidColor(ResourceUtils.getColor(R.color.c_2a2e2d))
                    .clearSolidGradientColors().intoBackground()
                bonusCanNotLockText.setTextColor(ResourceUtils.getColor(R.color.c_282828))
                bonusCanNotLockText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ViewUtils.getIconDrawable(
                        DensityUtil.dp(14f),
                        DensityUtil.dp(14f),
                        "unlock_gray_question_night"
                    ),
                    null
                )
                dateView.setTextColor(ResourceUtils.getColor(R.color.color_tips))
                statusView.setTextColor(ResourceUtils.getColor(R.color.color_hint))
                nicknameView.setTextColor(ResourceUtils.getColor(R.color.color_hint))
                tagView.shapeDrawableBuilder.setSolidColor(ResourceUtils.getColor(R.color.c_2a2e2d))
                    .clearSolidGradientColors().intoBackground()
                tagView.setTextColor(ResourceUtils.getColor(R.color.c_919793))
                ViewUtils.setDrawableByName(bonusCanNotLockIv, "bonus_can_not_lock_arrow_night", 0, 0)
            } else {
                nameView.setTextColor(ResourceUtils.getColor(R.color.color_title))
                autoUnLock.setTextColor(ResourceUtils.getColor(R.color.color_title))
                autoUnLock.setCompoundDrawablesWithIntrinsicBounds(
                    ResourceUtils.getDrawable(R.drawable.bonus_flag), null, null, null
                )
                balance.setTextColor(ResourceUtils.getColor(R.color.c_282828))
                cardLayout.shapeDrawableBuilder.setSolidColor(ResourceUtils.getColor(R.color.color_white))
                    .clearSolidGradientColors().intoBackground()
                subtitleView.setTextColor(ResourceUtils.getColor(R.color.color_title))
                timeView.setTextColor(ResourceUtils.getColor(R.color.c_282828))
                descView.setTextColor(ResourceUtils.getColor(R.color.c_282828))
                bonusCanNotLockText.shapeDrawableBuilder.setSolidColor(ResourceUtils.getColor(R.color.c_f4f6f5))
                    .clearSolidGradientColors().intoBackground()
                bonusCanNotLockText.setTextColor(ResourceUtils.getColor(R.color.c_282828))
                bonusCanNotLockText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ViewUtils.getIconDrawable(
                        DensityUtil.dp(14f),
                        DensityUtil.dp(14f),
                        "unlock_gray_question"
                    ),
                    null
                )
                dateView.setTextColor(ResourceUtils.getColor(R.color.c_282828))
                statusView.setTextColor(ResourceUtils.getColor(R.color.color_title))
                nicknameView.setTextColor(ResourceUtils.getColor(R.color.color_title))
                tagView.shapeDrawableBuilder.setSolidColor(ResourceUtils.getColor(R.color.color_white))
                    .clearSolidGradientColors().intoBackground()
                tagView.setTextColor(ResourceUtils.getColor(R.color.color_99a3a0))
                ViewUtils.setDrawableByName(bonusCanNotLockIv, "bonus_can_not_lock_arrow", 0, 0)
            }

            // If no pass-card value has been posted yet, the counts and the pass-card button keep
            // their earlier state.
            val card = SchoolAdministration.freePassVest.value
            card?.apply {
                timeView.text = general.toString()
                descView.text = special.toString()
                // A special card takes precedence: with special 2 and general 0 the button is
                // enabled and shows the special icon. With special 0 it shows the general icon and
                // is enabled only if general is above 0. With both at 0 it is dimmed to 0.4 alpha
                // and disabled.
                if (special > 0) {
                    usePassCard.alpha = 1f
                    usePassCard.setEnabled(true)
                    usePassCard.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ViewUtils.getIconDrawable(
                            DensityUtil.dpInt(18), DensityUtil.dpInt(15), "special_pass_card"
                        ),
                        null
                    )
                } else {
                    usePassCard.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ViewUtils.getIconDrawable(
                            DensityUtil.dpInt(18), DensityUtil.dpInt(15), "read_pass_card"
                        ),
                        null
                    )
                    if (general > 0) {
                        usePassCard.alpha = 1f
                        usePassCard.setEnabled(true)
                    } else {
                        usePassCard.alpha = 0.4f
                        usePassCard.setEnabled(false)
                    }
                }
            }
        }
    }

    /**
     * Picks the current reading style's text colour. An image background supplies a colour string,
     * and Color.parseColor throws IllegalArgumentException if it cannot parse that string.
     * Otherwise the background colour's value, or 0 when there is none, goes through
     * ResourceHelper.ColorHelper.getColor.
     */
    private fun getTextColor(): Int {
        val style = PageStyles.getCurrentStyle()
        return if (style.backgroundType == ShuttleCar.BookBackgroundType.BACKGROUND_IMAGE) {
            style.backgroundImage.let { Color.parseColor(it?.colorValue) }
        } else {
            (style.backgroundColor?.value ?: 0)
                .let { ResourceHelper.ColorHelper.getColor(ContextProvider.context, it) }
        }
    }

    /**
     * Callbacks a host supplies through setChapterUnLockAction; no code in this class calls them
     * directly.
     */
    interface UnLockAction {
        fun onPurchaseCoins()
        fun onUnlockChapter()
        fun onUsePassCard(bookId: Int, chapterId: Int, useSpecial: Boolean)
        fun onVideoUnlock(chapterId: Int)
    }
}

// Views of the unlock card under their layout ids (layout_polish_off).
val ProfileBindingBase.autoUnLock get() = nameView
val ProfileBindingBase.balance get() = titleView
val ProfileBindingBase.bonusCanNotLockIv get() = avatarImage
val ProfileBindingBase.bonusCanNotLockText get() = actionView
val ProfileBindingBase.bonusCanNotLockTips get() = infoLayout
val ProfileBindingBase.bottomLayout get() = cardLayout
/**
 * btnVideoUnlock and badgeView are the same badgeLayout, and purchase and actionButton are the
 * same labelView, so a change made through one name shows through the other.
 */
val ProfileBindingBase.btnVideoUnlock get() = badgeLayout
val ProfileBindingBase.badgeView get() = badgeLayout
val ProfileBindingBase.coinsLayout get() = headerLayout
val ProfileBindingBase.saleLayout get() = footerLayout
/**
 * passCardTitle is timeView, which bindPage also fills with the general pass-card count.
 */
val ProfileBindingBase.passCardTitle get() = timeView
val ProfileBindingBase.purchase get() = labelView
val ProfileBindingBase.actionButton get() = labelView
val ProfileBindingBase.readPassCard get() = iconImage
val ProfileBindingBase.saleIcon get() = arrowImage
val ProfileBindingBase.specialPassCard get() = coverImage
val ProfileBindingBase.usePassCard get() = buttonView
val ProfileBindingBase.ratingView get() = locationView
val ProfileBindingBase.numberView get() = hintView
val ProfileBindingBase.extraView get() = tipView
val ProfileBindingBase.nicknameView get() = addressView

/**
 * Private aliases, so the page's flags read as isOnlyCoin and isDiscount in this file.
 */
private val SeedlingNursery.isOnlyCoin get() = onlyCoin
private val SeedlingNursery.isDiscount get() = discount

// The body paint, which the locked preview copies.
private fun DensityUtils.referencePaint() = bodyPaint

/**
 * Assigning currentState moves the registry to that state and sends the events in between, so
 * going from RESUMED to CREATED sends ON_PAUSE then ON_STOP. LifecycleRegistry expects this on the
 * main thread, where view callbacks run.
 */
private fun LifecycleRegistry.setCurrentState(state: Lifecycle.State) {
    currentState = state
}

/**
 * Property forms of the bonus and night-mode checks. Each read calls the function again, so the
 * values are never cached here.
 */
private val SchoolAdministration.isBonusUnlocked get() = isBonusUnlocked()
private val BookUnlockManager.isNightMode get() = isNightMode()

// The reading style's colours under the names this view reads.
private fun PageStyles.getCurrentStyle() = currentStyle
/**
 * The colour string that getTextColor hands to Color.parseColor.
 */
private val ShuttleCar.BackgroundImage.colorValue get() = color
private val ShuttleCar.BackgroundColor.value get() = textRes
