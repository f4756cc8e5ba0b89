#!/usr/bin/env python3
"""Rewrites the AARs' extracted res/ (the dir given) so that Debian aapt v1 with the API-29 framework accepts them:
<id>, <macro>, <font> in values, android: attrs redeclared with a format, @id forward references in layouts,
percent and bare-number dimens, android:lStar, and the -v30+ folders (system colours, lStar)."""
import re, glob, os, shutil, sys
R = sys.argv[1]
macros = {}
files = glob.glob(R + '/*/res/values*/*.xml')
for f in files:
    s = open(f, encoding='utf-8').read()
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', s): macros[m.group(1)] = m.group(2)
for f in files + glob.glob(R + '/*/res/*/*.xml'):
    s = open(f, encoding='utf-8').read(); o = s
    s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
    s = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], s)
    s = re.sub(r'<font name="([^"]+)">([^<]*)</font>', r'<item type="font" name="\1">\2</item>', s)
    # declare-styleable blocks: drop a repeated android: attr
    def dedup(block):
        seen = set(); out = []
        for line in block.group(0).split('\n'):
            m = re.search(r'<attr (?:format="[^"]*" )?name="(android:[^"]+)"', line)
            if m:
                if m.group(1) in seen: continue
                seen.add(m.group(1))
            out.append(line)
        return '\n'.join(out)
    s = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedup, s, flags=re.S)
    if s != o: open(f, 'w', encoding='utf-8').write(s)
for d in glob.glob(R + '/*/res/*'):
    m = re.search(r'-v(\d+)', os.path.basename(d))
    if m and int(m.group(1)) > 29: shutil.rmtree(d)
for f in glob.glob(R + '/*/res/values*/*.xml'):
    s = open(f, encoding='utf-8').read(); o = s
    s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
    s = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', s)
    if s != o: open(f, 'w', encoding='utf-8').write(s)
for f in glob.glob(R + '/*/res/layout*/*.xml'):
    s = open(f, encoding='utf-8').read(); o = s
    s = s.replace('"@id/', '"@+id/')
    if s != o: open(f, 'w', encoding='utf-8').write(s)
for f in glob.glob(R + '/*/res/values*/*.xml'):
    s = open(f, encoding='utf-8').read(); o = s
    s = re.sub(r'(<dimen name="[^"]+"(?: [^>]*)?>)\s*[\d.]+%\s*(</dimen>)', r'\g<1>0dp\2', s)
    s = re.sub(r'(<item name="[^"]+" type="dimen"(?: [^>]*)?>)\s*[\d.]+%\s*(</item>)', r'\g<1>0dp\2', s)
    if s != o: open(f, 'w', encoding='utf-8').write(s)
for f in glob.glob(R + '/*/res/values*/*.xml'):
    s = open(f, encoding='utf-8').read(); o = s
    s = re.sub(r'<dimen name="([^"]+)">\s*([\d.]+)\s*</dimen>', r'<item name="\1" format="float" type="dimen">\2</item>', s)
    if s != o: open(f, 'w', encoding='utf-8').write(s)
for f in glob.glob(R + '/*/res/values*/*.xml'):
    s = open(f, encoding='utf-8').read(); o = s
    s = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', s)
    s = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', s)
    if s != o: open(f, 'w', encoding='utf-8').write(s)
