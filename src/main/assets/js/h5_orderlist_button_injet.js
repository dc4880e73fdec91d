// h5_orderlist_button_injet.js
