// h5_order_getlogistic_injet.js
