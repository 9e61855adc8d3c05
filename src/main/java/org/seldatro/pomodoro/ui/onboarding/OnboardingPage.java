/*
 * Immutable value holder for one onboarding page, pairing an image resource id with title and
 * description text, whose equality, hash and string form all use exactly those three fields.
 */
package org.seldatro.pomodoro.ui.onboarding;

public final class OnboardingPage {
   public final String title;
   public final String description;
   public final int imageRes;

   /**
    * The image id comes first here, unlike the field order, so positional calls must pass it
    * before the two strings.
    */
   public OnboardingPage(int imageRes, String title, String description) {
      this.title = title;
      this.description = description;
      this.imageRes = imageRes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OnboardingPage) {
            OnboardingPage page = (OnboardingPage)other;
            if (this.title.equals(page.title) && this.description.equals(page.description) && this.imageRes == page.imageRes) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Folds title, then description, then image id with multiplier 31, so hashes 1, 2 and 3 give
      // (1*31+2)*31+3 = 964; a null title or description throws here and in equals.
      return ((this.title.hashCode() * 31 + this.description.hashCode()) * 31) + Integer.hashCode(this.imageRes);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("OnboardingPage(title=");
      builder.append(this.title);
      builder.append(", description=");
      builder.append(this.description);
      builder.append(", imageRes=");
      builder.append(this.imageRes);
      builder.append(")");
      return builder.toString();
   }
}
