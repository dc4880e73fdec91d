// sufei_data_3_3_5_index.js
