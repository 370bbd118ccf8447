ok (box server stand-in: the play time was received)
