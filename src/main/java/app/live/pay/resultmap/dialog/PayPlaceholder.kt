package app.live.pay.resultmap.dialog

class PayPlaceholder
