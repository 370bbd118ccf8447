{"about": "box server stand-in: this app's newest version and where to get it", "version_code": 9601000, "url": "http://127.0.0.1:8765/update.html"}
