// wake_0_0_59.js
