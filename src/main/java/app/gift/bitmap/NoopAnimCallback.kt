package app.gift.bitmap

class NoopAnimCallback : f.y.a.b_2 {
    override fun a(frame: Int, percentage: Double) {
    }

    override fun b() {
    }

    override fun onFinished() {
    }
}
