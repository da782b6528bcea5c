/*
 * A radio button that can tint its button with colours taken from the current theme. The
 * constructor wraps the context in a theme overlay, applies an explicit buttonTint if one is given
 * and reads the useMaterialThemeColors flag. onAttachedToWindow applies the theme tint only when
 * that flag is set and no tint exists yet. The four-state ColorStateList is built once and then
 * cached.
 */
package com.google.android.material.radiobutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.jalvezo.deshnews.R;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public class ThemeTintRadioButton extends AppCompatRadioButton {
	/**
	 * Order matters: ColorStateList uses the first row that matches, and each row pairs with the
	 * same index in the colours array. A negative attribute means that state must be absent.
	 */
	public static final int[][] ENABLED_CHECKED_STATES = new int[][]{
			new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
			new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
			new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
			new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
	};
	public ColorStateList themeColorsTintList;
	public boolean useMaterialThemeColors;

	public ThemeTintRadioButton(Context context, AttributeSet attributeSet) {
		super(
				MaterialThemeOverlay.wrap(
						context,
						attributeSet,
						R.attr.radioButtonStyle,
						R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
				attributeSet,
				R.attr.radioButtonStyle);

		// Replaced with the overlay-wrapped context that super received, so attributes resolve
		// against the overlay theme.
		context = getContext();

		int[] attrs = R.styleable.MaterialRadioButton;
		int defStyle = R.attr.radioButtonStyle;
		int defStyleRes = R.style.Widget_MaterialComponents_CompoundButton_RadioButton;

		TypedArray a = ThemeEnforcement.obtainStyledAttributes(context, attributeSet, attrs, defStyle, defStyleRes);
		if (a.hasValue(R.styleable.MaterialRadioButton_buttonTint)) {
			setButtonTintList(MaterialResources.getColorStateList(context, a, R.styleable.MaterialRadioButton_buttonTint));
		}
		useMaterialThemeColors = a.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
		// Recycled after the last read; the TypedArray must not be used after this point.
		a.recycle();
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// An explicit tint wins; theme colours apply only when none was set.
		if (useMaterialThemeColors && getButtonTintList()==null) {
			setUseMaterialThemeColors(true);
		}
	}

	public void setUseMaterialThemeColors(boolean v) {
		useMaterialThemeColors = v;
		// Passing false sets the tint to null, which also removes any buttonTint applied in the
		// constructor.
		setButtonTintList(v ? getMaterialThemeColorsTintList(): null);
	}

	private ColorStateList getMaterialThemeColorsTintList() {
		// Built once and cached in themeColorsTintList, so later theme changes are not picked up.
		if (themeColorsTintList==null) {
			int selected = MaterialColors.getColor(this, R.attr.colorControlActivated);
			int on = MaterialColors.getColor(this, R.attr.colorOnSurface);
			int disabled = MaterialColors.getColor(this, R.attr.colorSurface);
			// One colour per state set in ENABLED_CHECKED_STATES, blended over the surface colour
			int[] colors = new int[ENABLED_CHECKED_STATES.length];
			// Index 0 is enabled and checked, layered at alpha 1.0, so the result is
			// colorControlActivated fully covering the surface colour.
			colors[0] = MaterialColors.layer(disabled, selected, 1.0F);
			// Enabled and unchecked uses colorOnSurface at 54% alpha over colorSurface; both
			// disabled rows use 38% whether checked or not.
			colors[1] = MaterialColors.layer(disabled, on, 0.54F);
			colors[2] = MaterialColors.layer(disabled, on, 0.38F);
			colors[3] = MaterialColors.layer(disabled, on, 0.38F);
			themeColorsTintList = new ColorStateList(ENABLED_CHECKED_STATES, colors);
		}
		return themeColorsTintList;
	}
}
