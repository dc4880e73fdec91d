// platform.js
