#!/usr/bin/env python3
"""Copies src/main/java and stubs/ into OUT, less the files and folders that build/out-of-build.txt
lists (one path a line, relative to src/main/java, or stubs/...; a folder ends in /; # starts a
comment), so that the Kotlin compiler and javac compile the same set. usage: filter-sources.py BASEDIR OUT"""
import os, shutil, sys

base, out = sys.argv[1], sys.argv[2]
with open(os.path.join(base, 'build', 'out-of-build.txt')) as f:
    entries = [l.split('#', 1)[0].strip() for l in f]
files = {e for e in entries if e and not e.endswith('/')}
folders = tuple(e for e in entries if e.endswith('/'))
shutil.rmtree(out, ignore_errors=True)
kept = 0
for src, prefix in ((os.path.join(base, 'src', 'main', 'java'), ''), (os.path.join(base, 'stubs'), 'stubs/')):
    for root, _, names in os.walk(src):
        for name in names:
            rel = os.path.relpath(os.path.join(root, name), src).replace(os.sep, '/')
            if prefix + rel in files or (prefix + rel).startswith(folders):
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(os.path.join(src, rel), dest)
            kept += 1
print(f'filter-sources: {kept} files in the build, {len(files)} files and {len(folders)} folders out')
