// ui_tbBanner_0_0_59.js
