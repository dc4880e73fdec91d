// app_judge_detail.js
