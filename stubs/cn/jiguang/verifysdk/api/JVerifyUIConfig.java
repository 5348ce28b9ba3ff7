// Stand-in for the JVerification SDK: the look of the one-key sign-in page. The stand-in never
// shows that page (sign-in is unavailable), so the builder takes the settings and keeps none.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.List;

public class JVerifyUIConfig {

    public static class Builder {
        public Builder setAuthBGImgPath(String a1) { return this; }
        public Builder setNavColor(int a1) { return this; }
        public Builder setNavText(String a1) { return this; }
        public Builder setNavTextColor(int a1) { return this; }
        public Builder setNavReturnImgPath(String a1) { return this; }
        public Builder setNeedCloseAnim(boolean a1) { return this; }
        public Builder setNeedStartAnim(boolean a1) { return this; }
        public Builder setLogoHidden(boolean a1) { return this; }
        public Builder setNumberColor(int a1) { return this; }
        public Builder setNumberTextBold(boolean a1) { return this; }
        public Builder setLogBtnText(String a1) { return this; }
        public Builder setLogBtnHeight(int a1) { return this; }
        public Builder setLogBtnTextColor(int a1) { return this; }
        public Builder setLogBtnTextSize(int a1) { return this; }
        public Builder setLogBtnImgPath(String a1) { return this; }
        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> a1) { return this; }
        public Builder setPrivacyWithBookTitleMark(boolean a1) { return this; }
        public Builder setPrivacyUnderlineText(boolean a1) { return this; }
        public Builder setAppPrivacyColor(int a1, int a2) { return this; }
        public Builder setPrivacyText(String a1, String a2) { return this; }
        public Builder setUncheckedImgPath(String a1) { return this; }
        public Builder setCheckedImgPath(String a1) { return this; }
        public Builder setPrivacyCheckboxSize(int a1) { return this; }
        public Builder setSloganTextColor(int a1) { return this; }
        public Builder setSloganTextSize(int a1) { return this; }
        public Builder setNumFieldOffsetY(int a1) { return this; }
        public Builder setSloganOffsetY(int a1) { return this; }
        public Builder setLogBtnOffsetY(int a1) { return this; }
        public Builder setNumberSize(int a1) { return this; }
        public Builder setIsPrivacyViewDarkMode(boolean a1) { return this; }
        public Builder setPrivacyState(boolean a1) { return this; }
        public Builder setNavTransparent(boolean a1) { return this; }
        public Builder setStatusBarHidden(boolean a1) { return this; }
        public Builder setNavHidden(boolean a1) { return this; }
        public Builder setVirtualButtonHidden(boolean a1) { return this; }
        public Builder setStatusBarTransparent(boolean a1) { return this; }
        public Builder setVirtualButtonTransparent(boolean a1) { return this; }
        public Builder setPrivacyVirtualButtonTransparent(boolean a1) { return this; }
        public Builder setStatusBarDarkMode(boolean a1) { return this; }
        public Builder setNavBarDarkMode(boolean a1) { return this; }
        public Builder enablePrivacyCheckDialog(boolean a1) { return this; }
        public Builder enableHintToast(boolean a1, Toast a2) { return this; }
        public Builder setPrivacyTextSize(int a1) { return this; }
        public Builder setPrivacyOffsetX(int a1) { return this; }
        public Builder setPrivacyMarginL(int a1) { return this; }
        public Builder setPrivacyMarginR(int a1) { return this; }
        public Builder setPrivacyMarginT(int a1) { return this; }
        public Builder setPrivacyCheckboxHidden(boolean a1) { return this; }
        public Builder addCustomView(View a1, boolean a2, JVerifyUIClickCallback a3) { return this; }

        /**
         * Gives a config with no settings in it, unlike the JVerification SDK, whose config
         * carries the builder's choices to setCustomUIWithConfig to shape the sign-in page.
         */
        public JVerifyUIConfig build() {
            return new JVerifyUIConfig();
        }
    }
}
