/*
 * Immutable value pairing a link address with an icon resource id, whose equality, hash and string
 * form use both fields.
 */
package org.seldatro.pomodoro.ui.settingsScreen.screens;

public final class SocialLink {
   public final int icon;
   public final String url;

   /**
    * The url comes first in the arguments, though icon is listed first in the fields and string
    * form.
    */
   public SocialLink(String url, int icon) {
      this.icon = icon;
      this.url = url;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SocialLink) {
            SocialLink link = (SocialLink)other;
            if (this.icon == link.icon && this.url.equals(link.url)) {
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
   public final int hashCode() { return (Integer.hashCode(this.icon) * 31) + this.url.hashCode(); }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SocialLink(icon=");
      builder.append(this.icon);
      builder.append(", url=");
      builder.append(this.url);
      builder.append(")");
      return builder.toString();
   }
}
