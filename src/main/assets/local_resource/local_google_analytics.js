// local_google_analytics.js
