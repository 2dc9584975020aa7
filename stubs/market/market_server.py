#!/usr/bin/env python3
# Stand-in for the market server (the app's "more apps" source, not reachable here).
# Serves GET /json_data/photography.php from apps.json beside this file, and /json_data/icon.png.
# Run: python3 stubs/market/market_server.py   (localhost:8080, the port apps.json's icons name)
# and start the app with -Dmarket.baseUrl=http://localhost:8080/json_data/
import http.server
import os

HERE = os.path.dirname(os.path.abspath(__file__))
FILES = {"/json_data/photography.php": ("apps.json", "application/json"),
         "/json_data/icon.png": ("icon.png", "image/png")}


class Handler(http.server.BaseHTTPRequestHandler):
    def do_GET(self):
        entry = FILES.get(self.path.split("?")[0])
        if entry is None:
            self.send_error(404)
            return
        with open(os.path.join(HERE, entry[0]), "rb") as f:
            body = f.read()
        self.send_response(200)
        self.send_header("Content-Type", entry[1])
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


http.server.ThreadingHTTPServer(("localhost", 8080), Handler).serve_forever()
