package app.wall

class WallPlaceholder
