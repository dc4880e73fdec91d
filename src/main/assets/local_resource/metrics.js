// metrics.js
