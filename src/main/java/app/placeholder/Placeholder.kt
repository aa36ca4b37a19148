package app.placeholder

class Placeholder
