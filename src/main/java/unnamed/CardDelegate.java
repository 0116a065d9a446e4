/*
 * Declares how a card's background is set up and kept in step: initialize receives a
 * CardBackground with its starting color, corner radius, elevation and maximum elevation. After
 * that, paired setters and getters change or read each value, minimum sizes can be queried, and
 * the refresh and update methods reapply padding and background.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.annotation.Nullable;

public interface CardDelegate {
  void initialize(
      CardBackground cardView,
      Context context,
      ColorStateList backgroundColor,
      float radius,
      float elevation,
      float maxElevation);

  void setBackgroundColor(CardBackground  cardView, @Nullable ColorStateList color);

  ColorStateList getBackgroundColor(CardBackground  cardView);

  void setRadius(CardBackground  cardView, float radius);

  float getRadius(CardBackground  cardView);

  void setElevation(CardBackground  cardView, float elevation);

  float getElevation(CardBackground  cardView);

  float getMaxElevation(CardBackground  cardView);

  float getMinWidth(CardBackground  cardView);

  float getMinHeight(CardBackground  cardView);

  void updateCardBackground(CardBackground  cardView);

  void setMaxElevation(CardBackground  cardView, float maxElevation);

  void refreshPadding(CardBackground cardView);

  void refreshBackground(CardBackground cardView);

  void resetCardState();
}
