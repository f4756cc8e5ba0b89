#!/usr/bin/env python3
"""Lays out the sources the build compiles: every file under src/main/java but those named in
excluded-sources.txt (one path or glob a line, then ' | ' and the reason) is linked into <out>.
usage: sources.py <repo root> <out dir>"""
import fnmatch, os, sys
root, out = sys.argv[1], sys.argv[2]
exact, globs = set(), []
for line in open(os.path.join(root, 'excluded-sources.txt'), encoding='utf-8'):
    line = line.strip()
    if not line or line.startswith('#'): continue
    path = line.split(' | ')[0].strip()
    if any(c in path for c in '*?['): globs.append(path)
    else: exact.add(path)
src = os.path.join(root, 'src/main/java')
if os.path.isdir(out):
    for d, _, fs in os.walk(out, topdown=False):
        for f in fs: os.unlink(os.path.join(d, f))
        os.rmdir(d)
n = m = 0
for d, _, fs in os.walk(src):
    for f in fs:
        if not f.endswith(('.kt', '.java')): continue
        rel = os.path.relpath(os.path.join(d, f), root)
        if rel in exact or any(fnmatch.fnmatchcase(rel, g) for g in globs):
            m += 1; continue
        t = os.path.join(out, os.path.relpath(os.path.join(d, f), src))
        os.makedirs(os.path.dirname(t), exist_ok=True)
        os.symlink(os.path.abspath(os.path.join(d, f)), t); n += 1
print(f'sources: {n} in the build, {m} left out')
