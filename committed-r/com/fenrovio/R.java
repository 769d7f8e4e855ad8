package com.fenrovio;

public final class R {
    private R() {}
    public static final class attr {
        public static final int HamMenuIconSize = 2130968576;
        public static final int HamMenuIconTintColor = 2130968577;
        public static final int appBarEnabled = 2130968665;
        public static final int appbarColor = 2130968667;
        public static final int appbarTitleTextColor = 2130968668;
        public static final int appbarTitleTextSize = 2130968669;
        public static final int blurContent = 2130968728;
        public static final int closeDrawerOnMenuClick = 2130968852;
        public static final int footerInsideMenuList = 2130969175;
        public static final int footerlayout = 2130969176;
        public static final int headerInsideMenuList = 2130969190;
        public static final int headerLayout = 2130969191;
        public static final int menuItemGravity = 2130969480;
        public static final int menuItemIconColor = 2130969481;
        public static final int menuItemTextColor = 2130969482;
        public static final int menuItemTextSize = 2130969483;
        public static final int navigationDrawerBackgroundColor = 2130969546;
        public static final int shrinkValue = 2130969726;
        public static final int statusBarDark = 2130969773;

        private attr() {}
    }

    public static final class color {
        public static final int Black = 2131099655;
        public static final int White = 2131099787;
        public static final int light_grey = 2131099912;
        public static final int transparent = 2131100472;
        public static final int transparent_White = 2131100473;

        private color() {}
    }

    public static final class drawable {
        public static final int drawer_arrow = 2131230948;
        public static final int drawer_arrow_to_hamburger = 2131230949;
        public static final int drawer_hamburger = 2131230950;
        public static final int drawer_hamburger_to_arrow = 2131230951;
        public static final int drawer_icon = 2131230953;

        private drawable() {}
    }

    public static final class id {
        public static final int app_bar_title = 2131361877;
        public static final int appbar_ll = 2131361878;
        public static final int arrow = 2131361880;
        public static final int background_ll = 2131361888;
        public static final int containerLL = 2131361955;
        public static final int drawer_ll = 2131361998;
        public static final int hamburger = 2131362148;
        public static final int main_ll = 2131362233;
        public static final int main_swipe_layout = 2131362234;
        public static final int menu_icon = 2131362262;
        public static final int menu_ll = 2131362264;
        public static final int menu_title = 2131362265;
        public static final int nav_icon = 2131362305;
        public static final int rootLayout = 2131362389;
        public static final int rootRL = 2131362390;
        public static final int swipe_layout = 2131362492;

        private id() {}
    }

    public static final class layout {
        public static final int inner_drawer = 2131558511;
        public static final int menu_item = 2131558535;

        private layout() {}
    }

    public static final class string {
        public static final int navigation_drawer_close = 2131951876;
        public static final int navigation_drawer_open = 2131951877;
        public static final int path_arrow = 2131951879;
        public static final int path_drawer = 2131951880;

        private string() {}
    }

    public static final class styleable {
        public static final int[] FenroVio = {
            2130968576, 2130968577, 2130968665, 2130968667, 2130968668, 2130968669, 2130968728,
            2130968852, 2130969175, 2130969176, 2130969190, 2130969191, 2130969480, 2130969481,
            2130969482, 2130969483, 2130969546, 2130969726, 2130969773
        };
        public static final int FenroVio_HamMenuIconSize = 0;
        public static final int FenroVio_HamMenuIconTintColor = 1;
        public static final int FenroVio_appBarEnabled = 2;
        public static final int FenroVio_appbarColor = 3;
        public static final int FenroVio_appbarTitleTextColor = 4;
        public static final int FenroVio_appbarTitleTextSize = 5;
        public static final int FenroVio_blurContent = 6;
        public static final int FenroVio_closeDrawerOnMenuClick = 7;
        public static final int FenroVio_footerInsideMenuList = 8;
        public static final int FenroVio_footerlayout = 9;
        public static final int FenroVio_headerInsideMenuList = 10;
        public static final int FenroVio_headerLayout = 11;
        public static final int FenroVio_menuItemGravity = 12;
        public static final int FenroVio_menuItemIconColor = 13;
        public static final int FenroVio_menuItemTextColor = 14;
        public static final int FenroVio_menuItemTextSize = 15;
        public static final int FenroVio_navigationDrawerBackgroundColor = 16;
        public static final int FenroVio_shrinkValue = 17;
        public static final int FenroVio_statusBarDark = 18;

        private styleable() {}
    }
}
